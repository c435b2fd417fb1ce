/*
 * Serializable description of one condition: a key made of name and version, optional JSON
 * parameters and a fallback flag. Equality and hashing are value-based, so two infos built from
 * the same data compare and hash alike.
 */
package com.allevan.core.conditions

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class ConditionInfo(
    val key: ConditionInfo.Key,
    val params: JsonElement? = null,
    val fallback: Boolean
) {
    @Serializable
    class Key(
        val name: String,
        // Always written out, even when it is the default
        @Required val version: Int = 1
    ) {
        /**
         * Keys match only when both name and version match, so the same name at version 1 and at
         * version 2 gives two distinct keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false

            if (name != other.name) return false
            return version == other.version
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + version.hashCode()
            return result
        }

        override fun toString(): String = "Key(name=$name, version=$version)"
    }

    /**
     * All three fields must match, and the params JSON is compared by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionInfo) return false

        if (key != other.key) return false
        if (params != other.params) return false
        return fallback == other.fallback
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Null params contribute 0 to the hash.
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + fallback.hashCode()
        return result
    }

    override fun toString(): String = "ConditionInfo(key=$key, params=$params, fallback=$fallback)"
}
