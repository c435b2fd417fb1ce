/*
 * Fetches a feed's inbox notifications, saves their items as a set in preferences (an empty set if
 * the response or its items are null), then emits Success; failures are logged and emitted as
 * Error.
 */
package com.allevan.lorroren.inbox

import com.allevan.lorroren.inbox.InboxViewModel.UiState
import container.DefaultContainer
import inboxstorage.InboxStorage
import injector.Injector
import storage.preferences
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun InboxViewModel.fetchNotifications(feedId: String) {
    try {
        val notification = repository.fetchInboxNotifications(feedId)
        InboxStorage(preferences(config.store)).notifications.set(notification?.items.orEmpty().toSet())
        inboxState.emit(UiState.Success)
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of becoming an Error state.
        throw e
    } catch (e: Throwable) {
        (Injector.container() as DefaultContainer).logger.error("Error when fetching notifications", e)
        inboxState.emit(UiState.Error(e))
    }
}
