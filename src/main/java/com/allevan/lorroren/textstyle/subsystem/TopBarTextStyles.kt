package com.allevan.lorroren.textstyle.subsystem

/** The top bar's text styles: its title's. */
class TopBarTextStyles(val title: TextStyle)
