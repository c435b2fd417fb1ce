/*
 * Fetches a feed's inbox notifications on the injected coroutine context. It signs a bodiless
 * request with the notificationInboxApi secret and passes the signature, with the feed id, to the
 * notifications API.
 */
package app.inbox

import api.NotificationsApi
import app.secrets.SecretsException
import app.secrets.SecretsHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import signing.RequestSigner

class ConcreteInboxNotificationsRepository(
    private val notificationsApi: NotificationsApi,
    private val secretsProvider: SecretsHolder,
    private val signer: RequestSigner,
    private val coroutineContext: CoroutineContext,
) : InboxNotificationsRepository {

    override suspend fun fetchInboxNotifications(feedId: String) = withContext(coroutineContext) {
        // A missing secret throws SecretsException before any signing or network call.
        val inboxSecrets = secretsProvider.secrets["notificationInboxApi"]
            ?: throw SecretsException("notificationInboxApi secret missing", null)

        signer.sign(secrets = inboxSecrets, body = null)
            .let { notificationsApi.fetchInboxNotifications(feedId, it) }
    }
}
