package app.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.allevan.lorroren.navigation.route.ConcreteRouteController
import com.allevan.lorroren.rootview.RootViewHolder
import compose.Navigator
import org.koin.java.KoinJavaComponent
import session2.SessionController

/** The main activity's state kept across recreation: the root view holder, the session and the activity registry. */
class MainViewModel : ViewModel() {

    internal val rootViewHolder: RootViewHolder by lazy { KoinJavaComponent.get<RootViewHolder>(RootViewHolder::class.java) }

    val pauseResumeHandler: SessionController by lazy { KoinJavaComponent.get<SessionController>(SessionController::class.java) }

    val activityRegistry = ActivityRegistry()

    /**
     * Opens a deep link's address as a tap on the current screen would (the route controller: an app link in the app,
     * another by the system), or an opened notification's link (its "onTap" extra); false when the intent carries none or
     * no screen is shown.
     */
    fun handleIntent(intent: Intent): Boolean {
        val uri = intent.data ?: intent.extras?.getString("onTap") ?: return false
        val navigator = KoinJavaComponent.get<Navigator>(Navigator::class.java) as ConcreteRouteController
        val screen = navigator.currentScreen.value ?: RootViewHolder.state.value?.root ?: return false
        navigator.openUrl(uri.toString(), screen)
        return true
    }
}
