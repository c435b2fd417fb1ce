package app.schedule.db

/** A row of the event database's ScheduleItemEntity table, as the schedule queries read it. */
data class ScheduleEntry(
    val id: Long,
    val activityId: Long,
    val stageId: Long?,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val photos: List<String>,
    val tags: List<String>,
    val performerIds: List<String>
)
