package permissions

/** The permissions assembly's name for the app's permission service, joined to it. */
typealias PermissionsManager = app.permissions.PermissionService

typealias PermissionManager = app.permissions.PermissionService

typealias PermissionPromptService = app.permissions.PermissionService
