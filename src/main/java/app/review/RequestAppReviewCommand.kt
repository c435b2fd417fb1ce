package app.review

import app.bindings.AbstractParameterizedCommand
import app.core.CommandScope
import app.model.SerializableEntity
import automation.AutomationScope
import com.google.android.play.core.review.ReviewManager
import com.allevan.lorroren.commands.system.CommandInfo
import commands.CommandResult
import config.BuildConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import v4.Screen

/**
 * An [AbstractParameterizedCommand] to request an in-app-review.
 *
 * @property commandScope The core [CommandScope].
 * @property reviewManager The [BuildConfigProvider].
 * @property reviewFacade An implementation of [ReviewManager].
 * @property coroutineScope An implementation of [AutomationScope].
 */
class RequestAppReviewCommand(
    internal val commandScope: CommandScope,
    internal val reviewManager: BuildConfigProvider,
    internal val reviewFacade: ReviewManager,
    private val coroutineScope: AutomationScope
) : AbstractParameterizedCommand<SerializableEntity<*>>(mode = 1) {
    /**
     * Fails with CommandResult(false, 0) when there is no screen or E() yields null, and then no
     * review flow is requested.
     */
    override fun createDefault(screen: Screen): CommandResult {
        val callback = screen?.activity ?: return CommandResult(false, 0)
        // The review flow is launched asynchronously, so the success result returns before the
        // flow completes. true only means the request was started.
        coroutineScope.launch {
            reviewFacade.requestReviewFlow()
                .addOnCompleteListener(ReviewCompleteListener(this@RequestAppReviewCommand, callback))
        }
        return CommandResult(true, 0)
    }

    // Mode 1 takes no params: validate goes to createDefault and never here.
    override fun parse(element: JsonElement): SerializableEntity<*> = throw UnsupportedOperationException()

    override fun buildFlow(params: SerializableEntity<*>, context: Screen?): Flow<Boolean> = throw UnsupportedOperationException()

    companion object {
        /**
         * The [CommandInfo.Key] that identifies this command.
         */
        @JvmField
        val COMMAND_INFO = CommandInfo.Key("LorroRen.RequestAppReview")
    }
}
