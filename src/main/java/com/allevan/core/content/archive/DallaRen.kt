package com.allevan.core.content.archive

import kotlinx.serialization.Serializable
import java.io.File
import serializers.FileSerializer

/**
 * Pairs an archive file with its secret; the file is serialized through FileSerializer.
 */
@Serializable
data class DallaRen(
    @Serializable(with = FileSerializer::class)
    val file: File,
    val secret: String
) {
    // Leaves the secret out of the string form
    override fun toString(): String {
        return "${DallaRen::class.simpleName}(file=$file)"
    }
}
