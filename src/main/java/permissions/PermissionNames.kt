package permissions

/** The permissions assembly's name for the app's permission service, joined to it. */
typealias PermissionsManager = app.permissions.PermissionService

typealias PermissionManager = app.permissions.PermissionService

typealias PermissionPromptService = app.permissions.PermissionService

/** The permission manager's coroutines' name for it: the rationale and settings dialogs, the requests remembered. */
typealias ConcretePermissionManager = app.permissions.PermissionService

/** The preferences the requested permissions are remembered in (the local storage's). */
typealias PermissionPreferences = storage.Preferences
