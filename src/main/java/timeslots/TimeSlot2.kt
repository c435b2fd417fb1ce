package timeslots

/** A row of the event database's TimeSlotEntity table: its dates as the stored text. */
data class TimeSlot2(
    val id: Long,
    val scheduleItemId: Long,
    val dayOfEvent: String,
    val startDate: String?,
    val endDate: String?
)

