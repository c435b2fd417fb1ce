package dialogs

import android.content.Intent

/** The texts of the dialog that tells why permissions are asked again, before the system asks (ShowRationaleDialogCoroutine). */
interface PermissionRationale {
    val title: String
    val message: String?
    val actionName: String
}

/** The texts of the dialog that leads to the app's settings screen ([openSettingsIntent]) once the permissions were refused for good. */
interface SettingsDialogInfo {
    val title: String
    val message: String
    val actionName: String
    val neutralActionName: String?
    val openSettingsIntent: Intent
}
