package timezone

/** The name ProjectWithTimezoneFactory gives the app's time zone provider, joined to it. */
typealias TimezoneProvider = app.timezone.TimeZoneProvider
