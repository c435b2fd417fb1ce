package app.settings

/** The state of the map a locations list can show with its rows (`maps.MapState`; the list's view model holds it). */
class SettingsSource
