/*
 * Compares two inbox notifications by parsing their date strings with the view model's date
 * formatter and converting both to the given zone.
 */
package app.inbox

import com.allevan.lorroren.inbox.InboxViewModel
import com.allevan.lorroren.inbox.Notifications
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Comparator

/**
 * Orders inbox notifications by their date, newest first.
 */
class NotificationDateComparator(
    private val formatter: InboxViewModel,
    private val zone: ZoneId,
) : Comparator<Any?> {
    /**
     * Both arguments are cast to Notifications.Notification, so null or any other type throws
     * ClassCastException.
     */
    override fun compare(first: Any?, second: Any?) =
        (second as Notifications.Notification).run {
            val secondDate = ZonedDateTime.parse(date, formatter.dateFormatter).withZoneSameInstant(zone)
            // Comparing second's date to first's date reverses the natural order. If first is
            // dated the 2nd and second the 1st, the result is negative, so first sorts earlier.
            compareValues(
                secondDate,
                ZonedDateTime.parse((first as Notifications.Notification).date, formatter.dateFormatter)
                    .withZoneSameInstant(zone)
            )
        }
}
