package permission

/** The condition's name for a permission's authorization status, joined to it. */
typealias PermissionState = permissions.AuthorizationStatus
