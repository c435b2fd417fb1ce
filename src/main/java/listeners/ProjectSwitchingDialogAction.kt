package listeners

import androidx.fragment.app.Fragment

/** What the project switching screen's alert does on its button. */
sealed class ProjectSwitchingDialogAction : () -> Unit {

    /** Leaves the screen (back, as the system's back does). */
    class FinishScreen(private val fragment: Fragment) : ProjectSwitchingDialogAction() {
        override fun invoke() {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
