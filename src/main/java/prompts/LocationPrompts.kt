package prompts

import android.content.Intent

/** The texts of the dialog that explains why the app asks for the device's location. */
data class LocationRationalePrompt(
    val title: String,
    val message: String,
    val allowButtonTitle: String,
)

/** The texts of the dialog that leads to the settings screen ([openSettingsIntent]) once location access was refused. */
data class LocationSettingsPrompt(
    val title: String,
    val message: String,
    val allowButtonTitle: String,
    val cancelButtonTitle: String,
    val openSettingsIntent: Intent,
)
