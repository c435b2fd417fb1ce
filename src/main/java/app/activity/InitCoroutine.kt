package app.activity

import androidx.fragment.app.Fragment
import kotlinx.coroutines.yield
import org.koin.java.KoinJavaComponent
import rootlayout.RootViewApi
import startup.StartupTask
import v4.Surface

/** The main activity's start: runs the startup task, then attaches the root view to the activity's fragment container. */
class InitCoroutine(private val activity: MainActivityBase) {

    suspend operator fun invoke() {
        KoinJavaComponent.get<StartupTask>(StartupTask::class.java).run()
        yield() // the activity's onCreate binds its views first
        // A recreated activity has its feature back in the container already.
        val restored = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) != null
        KoinJavaComponent.get<RootViewApi>(RootViewApi::class.java).attach(object : Surface {
            override fun run(layout: Fragment, withoutAnimation: Boolean) {
                SetRootLayoutCoroutine(activity, layout)()
            }
        }, restored)
    }
}
