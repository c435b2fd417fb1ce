package v4

/** The activity a permission request is made from. */
typealias HostActivity = androidx.fragment.app.FragmentActivity

/** The activity the permission manager's coroutines ask from (the system's dialogs, the settings screen). */
typealias PermissionHost = androidx.fragment.app.FragmentActivity
