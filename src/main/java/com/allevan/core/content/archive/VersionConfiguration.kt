/*
 * Serializable pair of integer version and schema numbers, with no range checks.
 */
package com.allevan.core.content.archive

import kotlinx.serialization.Serializable

@Serializable
data class VersionConfiguration(
    val version: Int,
    val schema: Int
)
