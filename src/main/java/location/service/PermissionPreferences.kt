package location.service

/** The location service's name for the typed values (the permissions asked for), joined. */
typealias PermissionPreferences = storage.Preferences
