package ht

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** This time of day in [zone], in the [locale]'s (else the device's) localized [style]. */
fun ZonedDateTime.formatLocalized(locale: Locale?, style: FormatStyle, zone: ZoneId): String =
    DateTimeFormatter.ofLocalizedTime(style).withLocale(locale ?: Locale.getDefault()).format(withZoneSameInstant(zone))
