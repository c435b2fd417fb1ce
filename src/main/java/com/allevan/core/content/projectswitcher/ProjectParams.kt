/*
 * Holds a project name with its OTA API URL, serialized through kotlinx.serialization.
 */
package com.allevan.core.content.projectswitcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializable.SerializableEntity

@Serializable
data class ProjectParams(
    val project: String,
    val otaApiUrl: String,
) : SerializableEntity<ProjectParams> {
    override fun serializer(): KSerializer<ProjectParams> = Companion.serializer()
}
