package datepicker

import java.time.ZonedDateTime

/** Told of the date the user selects in a date picker. */
fun interface LazyIndexing {
    fun onDateSelected(date: ZonedDateTime)
}
