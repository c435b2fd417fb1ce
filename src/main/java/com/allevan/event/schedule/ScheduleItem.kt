package com.allevan.event.schedule

/** A schedule item of the event data, as the schedule item repository gives it. */
@kotlinx.serialization.Serializable
data class ScheduleItem(
    val id: Long,
    val activityId: Long,
    val stageId: Long?,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val photos: List<String>,
    val tags: List<String>,
    val performerIds: List<String>
) {
    /** The reminders' name for [name]. */
    val title: String get() = name
}
