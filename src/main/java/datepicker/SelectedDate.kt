package datepicker

import java.time.ZonedDateTime

/** A date of a date picker. */
class SelectedDate(@JvmField val date: ZonedDateTime)
