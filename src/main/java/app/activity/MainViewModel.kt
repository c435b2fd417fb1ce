package app.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.allevan.lorroren.rootview.RootViewHolder
import org.koin.java.KoinJavaComponent
import session2.SessionController

/** The main activity's state kept across recreation: the root view holder, the session and the activity registry. */
class MainViewModel : ViewModel() {

    internal val rootViewHolder: RootViewHolder by lazy { KoinJavaComponent.get<RootViewHolder>(RootViewHolder::class.java) }

    val pauseResumeHandler: SessionController by lazy { KoinJavaComponent.get<SessionController>(SessionController::class.java) }

    val activityRegistry = ActivityRegistry()

    /** Posts a deep link's address to the activity registry; false when the intent carries none. */
    fun handleIntent(intent: Intent): Boolean {
        val uri = intent.data ?: return false
        activityRegistry.post(uri)
        return true
    }
}
