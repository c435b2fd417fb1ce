package com.google.android.gms.internal.measurement

import translation.Translator

/**
 * The shrinker's name for the translator's helpers: [d] always gives a text (the key itself when
 * no text is found), [e] gives null for a null key or a key without a text.
 */
object nr_2 {
    @JvmStatic
    fun d(translator: Translator, key: String?): String = key?.let(translator::translate).orEmpty()

    @JvmStatic
    fun e(translator: Translator, key: String?): String? = key?.let { translator.translation(it) }
}
