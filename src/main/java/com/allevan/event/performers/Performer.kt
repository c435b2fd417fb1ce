package com.allevan.event.performers

/** A performer of the event database (a PerformerEntity row): its name, texts, order among the others, photos and tags. */
data class Performer(
    val id: String,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val order: Int?,
    val photos: List<String>,
    val tags: List<String>,
)
