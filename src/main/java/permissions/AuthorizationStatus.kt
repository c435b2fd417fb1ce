package permissions

/** Whether the user let the app use a permission: yes, no, or not asked yet. */
sealed class AuthorizationStatus {
    object Authorized : AuthorizationStatus()

    object Denied : AuthorizationStatus()

    object NotDetermined : AuthorizationStatus()
}

/** Something that needs the runtime [permissions] (the system's names) to do its work. */
interface PermissionOwner {
    val permissions: Array<String>
}
