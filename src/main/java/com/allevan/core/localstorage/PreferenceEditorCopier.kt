/*
 * Writes one preference value into an editor, using the putter that matches its runtime type.
 * Null, unsupported types and sets that hold non-strings throw IllegalStateException.
 */
package com.allevan.core.localstorage

import android.content.SharedPreferences

internal class PreferenceEditorCopier(private val editor: SharedPreferences.Editor) {
    fun copy(key: String, value: Any?) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Set<*> ->
                if (value.all { it is String }) {
                    // An empty set passes the all check and is stored as an empty string set.
                    editor.putStringSet(key, value as Set<String>)
                } else {
                    error("Unsupported type in local storage migration: ${value::class.java}")
                }
            else -> error("Unsupported type in local storage migration: ${value?.let { it::class.java }}")
        }
    }
}
