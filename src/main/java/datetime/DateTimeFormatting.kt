package datetime

import ht.formatLocalized
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import java.util.Locale

/** [time] formatted as [formatLocalized] does. */
fun formatDateTime(time: ZonedDateTime, locale: Locale?, style: FormatStyle, zone: ZoneId): String =
    time.formatLocalized(locale, style, zone)
