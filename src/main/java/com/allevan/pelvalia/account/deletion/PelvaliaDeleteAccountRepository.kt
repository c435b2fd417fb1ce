/*
 * Sends an account deletion request built from the device locale, the current installation id, the
 * profile's email and the given attendee id, and maps the outcome to SUCCESS or FAILURE. Only a
 * successful HTTP response logs the registration session out. Refusals and thrown errors are
 * logged and leave the session as it was.
 */
package com.allevan.pelvalia.account.deletion

import app.account.deletion.DeleteAccountRepository
import app.account.deletion.DeleteAccountResult
import app.di4.PelvaliaApi
import appcore.AppCore
import com.allevan.pelvalia.PelvaliaRequest
import copyroutine.RegistrationSession
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import logging.Logger
import profile.ProfileRepository
import session.SessionProvider

/**
 * Deletes the registered attendee's account on the attendee API (DELETE [apiUrl], with the session's JWT, the
 * request naming the installation, the attendee and its email); once deleted, the stored account is cleared.
 */
class PelvaliaDeleteAccountRepository(
    private val api: PelvaliaApi,
    private val session: SessionProvider,
    private val profiles: ProfileRepository,
    private val registrationSession: RegistrationSession,
    private val appCore: AppCore,
    private val logger: Logger,
    private val apiUrl: String,
) : DeleteAccountRepository {
    override suspend fun deleteAccount(accountId: String): DeleteAccountResult = try {
        // Waits for the first id from the installation's stream before the request is sent.
        val request = PelvaliaRequest.AccountDeletion(
            locale = Locale.getDefault().toLanguageTag(),
            installationId = appCore.installations.current().idStream.first(),
            email = profiles.profile().email,
            attendeeId = accountId,
        )
        val response = api.deleteAccount(apiUrl, session.authorization, Json.encodeToJsonElement(PelvaliaRequest.AccountDeletion.serializer(), request))
        if (response.isSuccessful) {
            // Logout happens only after the server confirms the deletion, so a failed call keeps
            // the user signed in.
            registrationSession.logout()
            DeleteAccountResult.SUCCESS
        } else {
            logger.info("Account deletion refused: ${response.code()} ${response.errorBody()?.string()}")
            DeleteAccountResult.FAILURE
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still cancels instead of receiving
        // FAILURE.
        throw e
    } catch (e: Exception) {
        logger.info("Account deletion failed: $e")
        DeleteAccountResult.FAILURE
    }
}
