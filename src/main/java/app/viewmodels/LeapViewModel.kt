package app.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.review.ViewBuilder
import com.leap.breyerfest.R
import copyroutine.RegistrationSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The logout screen's view model (`Pelvalia.Logout`, LogoutAssembly's): the screen's [content] root, its [screenState]
 * and the logout, which clears the stored registration.
 */
class LeapViewModel(
    @JvmField val content: ViewBuilder,
    private val registrationSession: RegistrationSession,
    context: Context,
) : ViewModel() {
    /** The screen's state, as a flow. */
    class ScreenState(@JvmField val flow: StateFlow<LeapScreenState?>)

    @JvmField
    val screenState = ScreenState(
        MutableStateFlow(LeapScreenState(context.getString(R.string.logout_title), context.getString(R.string.logout_button))),
    )

    /** Logs the attendee out: the stored registration is cleared. */
    fun logout() = registrationSession.logout()
}
