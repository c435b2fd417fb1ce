/*
 * Converts the card button's action into an onboarding page action and performs it through the
 * fragment's actionHandler. The handler is read when run is called, and its result is returned
 * unchanged as Any?.
 */
package onboarding.maincard.ui

import com.allevan.lorroren.onboarding.maincard.MainActionCardDataActionButton
import com.allevan.lorroren.onboarding.maincard.toPageAction as toOnboardingPageAction

internal class PresentActionResultCoroutine(
    private val fragment: MainActionCardFragment,
    private val action: MainActionCardDataActionButton.Action,
) {
    suspend fun run(): Any? {
        val actionHandler = fragment.actionHandler.value
        val mappedAction = action.toOnboardingPageAction()
        return actionHandler.perform(mappedAction, fragment)
    }
}
