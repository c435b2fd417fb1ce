package location.permission

/** How far the app may read the device's location. */
enum class PermissionStatus {
    GrantedAlways,
    GrantedWhileInUse,
    Limited,
    Denied,
}

/** Answers the location permission status for whoever asks the registered hooks. */
interface PermissionHook {
    fun locationPermissionStatus(): PermissionStatus
}

/** The location service's names for the permission service and its request's arguments, joined. */
typealias PermissionChecker = app.permissions.PermissionService

typealias PermissionLauncher = androidx.fragment.app.FragmentActivity

typealias PermissionCallback = Any?

typealias PermissionOptions = Any?
