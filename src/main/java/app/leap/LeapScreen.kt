package app.leap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.viewmodels.LeapViewModel
import com.allevan.pelvalia.logout.LogoutLayoutData
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v4.FeatureLayout

/**
 * The logout screen (`Pelvalia.Logout`, LogoutLayoutFactory's; the first commit holds its content, LeapScreenContent
 * and LeapScreenBody): its view model's state, a title and the button that logs the attendee out ([LaunchBlock]),
 * then closes the screen.
 */
class LeapScreen(val layoutData: LogoutLayoutData?) : FeatureLayout() {

    constructor() : this(null)

    @JvmField
    val viewModelDelegate: Lazy<LeapViewModel> = lazy {
        jq.LogProvider.require().resolve(ViewModel::class, LeapViewModel::class.java, mq.a_2()).value as LeapViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { LeapScreenContent(this@LeapScreen).q(currentComposer, 0) }
        }

    /** The button's action: runs [LaunchBlock] on the view's lifecycle. */
    fun logoutAction(): yr.a_2<Unit> = yr.a_2 {
        viewLifecycleOwner.lifecycleScope.launch { LaunchBlock(this@LeapScreen, null).invoke(this) }
        Unit
    }

    /** Logs the attendee out, then closes the screen (the sheet it is presented in, else goes back). */
    class LaunchBlock(private val screen: LeapScreen, completion: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            screen.viewModelDelegate.value.logout()
            generateSequence(screen.parentFragment) { it.parentFragment }.filterIsInstance<DialogFragment>().firstOrNull()?.dismiss()
                ?: screen.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        /** The screen's delegated properties (none: its view model is [viewModelDelegate]). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
