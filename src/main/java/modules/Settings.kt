package modules

/** The list reducer's name for the app's settings. */
typealias Settings = settings.SettingsRepository
