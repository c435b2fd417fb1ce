package prompts

import android.content.Intent
import dialogs.PermissionRationale
import dialogs.SettingsDialogInfo

/** The texts of the dialog that explains why the app asks for the device's location. */
data class LocationRationalePrompt(
    override val title: String,
    override val message: String,
    val allowButtonTitle: String,
) : PermissionRationale {
    override val actionName: String get() = allowButtonTitle
}

/** The texts of the dialog that leads to the settings screen ([openSettingsIntent]) once location access was refused. */
data class LocationSettingsPrompt(
    override val title: String,
    override val message: String,
    val allowButtonTitle: String,
    val cancelButtonTitle: String,
    override val openSettingsIntent: Intent,
) : SettingsDialogInfo {
    override val actionName: String get() = allowButtonTitle
    override val neutralActionName: String get() = cancelButtonTitle
}
