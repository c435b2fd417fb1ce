package com.allevan.lorroren.onboarding.pages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an onboarding page's button does (the content's `{"type": ...}`), run by onboarding.actions.OnboardingActionLauncher. */
@Serializable
sealed class OnboardingPageAction {
    /** Goes on with the onboarding. */
    @Serializable
    @SerialName("complete")
    class Complete : OnboardingPageAction()

    /** Opens the content's [link] over the page (a feature, or a command the link runs). */
    @Serializable
    @SerialName("present")
    data class Present(val link: String) : OnboardingPageAction()

    /** Asks the system to enable Bluetooth (the Bluetooth permissions first). */
    @Serializable
    @SerialName("bluetoothPermission")
    class BluetoothPermission : OnboardingPageAction()
}
