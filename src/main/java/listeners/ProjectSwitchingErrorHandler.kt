/*
 * Reacts to a failed project switch by showing an alert whose confirm action is a FinishScreen
 * action for the fragment, then logging the error through the current environment's logger.
 */
package listeners

import com.allevan.lorroren.multiproject.ui.ProjectSwitchingFragment
import environment.Environment
import log.logError
import logging.LoggingEnvironment

/**
 * Shows an error alert and logs the failure when switching project fails.
 */
internal class ProjectSwitchingErrorHandler(
	private val fragment: ProjectSwitchingFragment
) : suspend (Throwable?) -> Unit {

	override suspend fun invoke(error: Throwable?) {
		// A null error means nothing failed, so no alert is shown and nothing is logged.
		error?.run {
			val translator = fragment.translator.value
			fragment.routeController.value
				.showAlert(
					message = translator.translate("common.an_error_occured"),
					positiveLabel = translator.translate("common.ok"),
					onPositive = ProjectSwitchingDialogAction.FinishScreen(fragment)
				)
			(Environment.current() as LoggingEnvironment).logger
				.logError("An error occurred during switching project", error)
		}
	}
}
