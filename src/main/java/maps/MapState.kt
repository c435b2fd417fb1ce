package maps

// The locations list's map state under its view model's name.
typealias MapState = app.settings.SettingsSource
