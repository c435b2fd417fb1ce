package com.google.android.gms.internal.measurement

import android.os.LocaleList
import java.util.Locale

/**
 * The shrinker's name for app helpers: [g] gives a locale list as a list (the environment's
 * locales); [d] tells whether a time is at or after another, [e] whether it is at or before it.
 */
object ln_2 {
    @JvmStatic
    fun g(list: LocaleList): List<Locale> = List(list.size()) { list[it] }

    @JvmStatic
    fun <T> d(time: Comparable<T>, other: T): Boolean = time >= other

    @JvmStatic
    fun <T> e(time: Comparable<T>, other: T): Boolean = time <= other
}
