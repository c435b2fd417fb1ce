package com.allevan.lorroren.color

/** A colour node as the Java lambdas name it (a palette they resolve colours from: [ColorNode.resolveColor]). */
abstract class ColorResolver(parent: ColorNode?) : ColorNode(parent)
