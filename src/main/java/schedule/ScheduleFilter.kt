package schedule

/** The filters a schedule's user can turn on. */
enum class ScheduleFilter { MyInterests }
