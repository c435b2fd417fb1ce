package com.allevan.lorroren.textstyle.subsystem

/** The content's text styles, from the text style configuration store (TextStyleAssembly binds it). */
class TextStyleService(private val store: TextStyleConfigurationStore) {

    /** The text style configuration stored last; null while none is. */
    fun configuration(): TextStyleConfiguration? = store.configuration.value
}
