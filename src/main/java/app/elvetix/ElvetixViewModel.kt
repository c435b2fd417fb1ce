/*
 * Checks a ticket in for the current project, passing a token signed from the project id and the
 * session's device id to the API caller. An ApiException from that call goes back to the caller
 * unchanged. Any other exception instead stores the check-in in the command queue as a JSON
 * payload under the shared key.
 */
package app.elvetix

import androidx.lifecycle.ViewModel
import api.ApiException
import app.core.UserSession
import app.deferred.commands.CommandQueue
import app.di4.PelvaliaApi
import app.navigation.RouteController
import app.onboarding4.Signer
import com.allevan.core.deferredcommand.DeferredCommandState
import com.allevan.pelvalia.elvetix.ElvetixCheckIn
import di.InjectorHolder
import injection.DefaultInjector
import kotlinx.serialization.json.Json
import links.LinkResolver
import logging.Logger
import logutil.log
import parameters.Parameters
import projects.ProjectStore
import results.unwrap
import translation.Translator

class ElvetixViewModel(
    val apiClient: PelvaliaApi, val settingsStore: Translator, val projectStore: ProjectStore, val signer: Signer, val userSession: UserSession, @JvmField val analytics: LinkResolver, @JvmField val featureFlags: RouteController, val commandQueue: CommandQueue, @JvmField val logger: Logger
) : ViewModel() {

    /**
     * When no project is selected, it logs the attempt and returns without calling the API or
     * queuing anything.
     */
    internal suspend fun checkIn(ticketCode: String, scanCode: String) {
        val projectId = projectStore.currentProjectId()
        if (projectId == null) {
            log(logger, "Trying to check in with no project", null, arrayOf(), 6)
            return
        }
        val deviceId = userSession.jwt ?: ""
        // The token is signed from the project id alone and passed as the third argument to the
        // API caller.
        val token = signer.sign(projectId).token
        try {
            ElvetixApiCaller(deviceId, apiClient).checkIn(scanCode, ticketCode, token)
        } catch (ex: ApiException) {
            // Rethrown so that API errors reach the caller and are never queued. This catch must
            // stay above the general one.
            throw ex
        } catch (ex: Exception) {
            // Any other failure: queue the check-in as a deferred command to retry later
            val checkIn = ElvetixCheckIn(
                checkInUrl = scanCode, moduleId = ticketCode, project = projectId
            )
            // The payload is the check-in encoded with the injector's Json instance and stored as
            // UTF-8 bytes.
            commandQueue.enqueue(
                DeferredCommandState(
                    key = ElvetixKeys.commandKey, data = (unwrap(
                        (InjectorHolder.current() as DefaultInjector).resolve(
                            Json::class,
                            Unit,
                            Parameters(*arrayOf<Any?>())
                        )
                    ) as Json).encodeToString(
                        ElvetixCheckIn.serializer(),
                        checkIn
                    ).toByteArray(Charsets.UTF_8)
                )
            )
        }
    }
}
