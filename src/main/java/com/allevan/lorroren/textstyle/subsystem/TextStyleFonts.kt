package com.allevan.lorroren.textstyle.subsystem

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** The content's fonts by name: the app's font resource of that name (res/font), none when it has none. */
class TextStyleFonts(private val context: Context) : (String) -> Typeface? {
    override fun invoke(name: String): Typeface? =
        context.resources.getIdentifier(name, "font", context.packageName).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) }
}
