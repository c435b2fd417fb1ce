package session2

import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import jq.LogProvider
import kg.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import ve.ContentSource
import vq.ApplicationScope

/**
 * The session controller: pause and resume run as sequences in the app's scope, one after the
 * other. Until initialization has run (the start reports it through onComplete), the first resume
 * initializes the content instead of applying pending content.
 */
class ConcreteSessionManager internal constructor(
    val logger: Logger,
    val scope: CoroutineScope,
    val initializer: Initializer,
    val contentManager: ContentSource,
    internal val onboarding: OnboardingConfigurationStore,
) : SessionController, StartupFlow {

    /** A pause or resume sequence, run as a job in the session's scope. */
    class SequenceHandle(val job: Job)

    var initializing = true

    /** Whether the last sequence run was a resume. */
    var resumed = false

    private var last: SequenceHandle? = null

    /** Starts a pause (false) or resume (true) sequence once the one before it has ended. */
    fun runSequence(resuming: Boolean): SequenceHandle? {
        val previous = last
        return SequenceHandle(scope.launch {
            previous?.job?.join()
            resumed = resuming
        }).also { last = it }
    }

    override suspend fun pause() = PauseSequence(this)(scope)

    override suspend fun resume(restoring: Boolean) = ResumeSequence(this, restoring)(scope)

    override fun onComplete(initialized: Boolean) {
        initializing = !initialized
    }
}

/** The session controller the session assembly binds, its parts taken from the environment. */
fun SessionController(): SessionController {
    val environment = LogProvider.require()
    return ConcreteSessionManager(
        environment.get(),
        environment.get<ApplicationScope>().scope,
        environment.get(),
        environment.get(),
        environment.get(),
    )
}
