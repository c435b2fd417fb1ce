package com.allevan.lorroren.textstyle.subsystem

/** The text styles of one part of a screen (its node's name). */
class TextStyleSubsystem(val node: String)
