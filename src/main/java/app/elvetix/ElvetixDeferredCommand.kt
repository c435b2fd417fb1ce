package app.elvetix

import api.ApiException
import app.core.LocalStorage
import app.deferred.commands.DeferredCommand
import app.di4.PelvaliaApi
import app.onboarding4.DeviceSessionManager
import app.onboarding4.Signer
import com.allevan.core.deferredcommand.DeferredCommandKey
import com.allevan.core.deferredcommand.DeferredCommandState
import com.allevan.pelvalia.elvetix.ElvetixCheckIn
import kotlinx.serialization.json.Json
import logging.Logging
import logging.logError

/**
 * The check-ins queued while the attendee API could not be reached (ElvetixViewModel.checkIn): each sent again with the
 * session's JWT and its project's signature; one the API refuses is dropped, one it still can't get stays queued.
 */
class ElvetixDeferredCommand(
    val pelvaliaApi: PelvaliaApi,
    val localStorage: LocalStorage,
    val deviceSessionManager: DeviceSessionManager,
    val logging: Logging,
) : DeferredCommand {
    override val key: DeferredCommandKey get() = ElvetixKeys.commandKey

    override suspend fun execute(state: DeferredCommandState): Collection<DeferredCommandState> {
        val checkIn = Json.decodeFromString(ElvetixCheckIn.serializer(), state.data!!.toString(Charsets.UTF_8))
        return try {
            ElvetixApiCaller(deviceSessionManager.jwt.orEmpty(), pelvaliaApi)
                .checkIn(checkIn.checkInUrl, checkIn.moduleId, Signer(deviceSessionManager).sign(checkIn.project).token)
            emptyList()
        } catch (e: ApiException) {
            logging.logError("Deferred elvetix check-in refused: ${e.code()}", e)
            emptyList()
        } catch (e: Exception) {
            checkIn.attempts++
            listOf(DeferredCommandState(key, Json.encodeToString(ElvetixCheckIn.serializer(), checkIn).toByteArray(Charsets.UTF_8)))
        }
    }
}
