/*
 * Serializable content activity record: id, name and photos must be given, while subtitle,
 * description and order default to null and tags default to an empty list.
 */
package com.allevan.event.activity.content

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentActivity(
    val id: Long,
    val name: String,
    val subtitle: String? = null,
    val description: String? = null,
    val photos: List<String>,
    val tags: List<String> = emptyList(),
    val order: Int? = null,
)
