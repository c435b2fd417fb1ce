package com.allevan.lorroren.textstyle.subsystem

/** A text's entry of the type scale ([TextStyle.Spec] of the same name), as the main card names them: [Base] its composables', [Preset] its views'. */
sealed interface TextStyleSpec {
    val name: String

    val spec: TextStyle.Spec get() = TextStyle.Spec.valueOf(name)

    enum class Base : TextStyleSpec { headlineL }

    enum class Preset : TextStyleSpec { titleXL, bodyL }
}
