/*
 * Describes a serializable command: a name-and-version key that selects its checker, plus optional
 * JSON parameters passed to that checker.
 */
package com.allevan.lorroren.commands.system

import app.serialization.SerializableEntity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class CommandInfo(
    public val key: Key,
    public val params: JsonElement? = null
) : SerializableEntity<CommandInfo> {

    public override fun serializer(): KSerializer<CommandInfo> {
        return Companion.serializer()
    }

    @Serializable
    public data class Key(
        public val name: String,
        public val version: Int
    ) {
        /**
         * Defaults the version to 1, so Key("x") equals Key("x", 1).
         */
        public constructor(name: String) : this(name, 1)
    }

}
