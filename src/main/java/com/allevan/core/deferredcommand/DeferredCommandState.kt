/*
 * Serializable state pairing a command key with optional raw bytes; equality and hashing use only
 * a random id, not key or data.
 */
package com.allevan.core.deferredcommand

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
class DeferredCommandState(
    val key: DeferredCommandKey,
    val data: ByteArray? = null
) {
    /**
     * A fresh UUID per instance, so two states with the same key and data are still unequal.
     */
    val id: String = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeferredCommandState

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Leaves out id and prints the bytes' contents, not the array reference.
     */
    override fun toString(): String = "DeferredCommandState(key=$key, data=${data?.contentToString()})"
}
