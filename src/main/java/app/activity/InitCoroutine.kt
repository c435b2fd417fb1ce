package app.activity

import org.koin.java.KoinJavaComponent
import startup.StartupTask

/** The main activity's start: runs the startup task. */
class InitCoroutine(private val activity: MainActivityBase) {

    suspend operator fun invoke() {
        KoinJavaComponent.get<StartupTask>(StartupTask::class.java).run()
    }
}
