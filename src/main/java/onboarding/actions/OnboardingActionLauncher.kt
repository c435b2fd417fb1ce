package onboarding.actions

import androidx.fragment.app.Fragment
import app.bluetooth.BluetoothService
import app.navigation.RouteController
import com.allevan.lorroren.onboarding.pages.OnboardingPageAction

/**
 * Runs an onboarding page's action from its page [fragment]; true when it succeeded: a link is opened over the page
 * ([RouteController]); the Bluetooth request asks the system to enable Bluetooth ([BluetoothService], its permissions
 * first) and answers whether Bluetooth is on with its permissions held once it ends.
 */
class OnboardingActionLauncher(private val routeController: RouteController, private val bluetooth: BluetoothService) {
    suspend fun perform(action: OnboardingPageAction, fragment: Fragment): Boolean = when (action) {
        is OnboardingPageAction.Complete -> true
        is OnboardingPageAction.Present -> {
            routeController.openUrl(action.link, fragment)
            true
        }
        is OnboardingPageAction.BluetoothPermission -> {
            bluetooth.requestPermissions(fragment.requireActivity())
            bluetooth.enabled.value
        }
    }
}
