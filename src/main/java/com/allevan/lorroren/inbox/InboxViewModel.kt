/*
 * Holds the inbox UI state flow and groups stored notifications by calendar day in a given zone.
 * groupByDay reads the notification set from the store and sorts it with
 * NotificationDateComparator. It then groups each notification by its date, parsed with
 * dateFormatter, converted to the zone and truncated to the start of the day.
 */
package com.allevan.lorroren.inbox

import androidx.lifecycle.ViewModel
import app.util.openStore
import ev.d_2
import translation.Translator
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import app.core.AppConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import app.timezone.TimeZoneProvider
import qe.FeatureFlags
import app.inbox.InboxNotificationsRepository
import app.inbox.NotificationDateComparator
import vj.InboxStore

class InboxViewModel(
    internal val repository: InboxNotificationsRepository,
    internal val config: AppConfig,
    private val storage: TimeZoneProvider,
    private val analytics: Translator,
    private val featureFlags: FeatureFlags,
    private val dispatcher: d_2,
) : ViewModel() {

    /**
     * Dates must include seconds and an offset, where XXX accepts Z or +hh:mm. A date that does
     * not match makes parse throw inside groupByDay.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

    /**
     * A MutableSharedFlow with default settings has no replay, so collectors only see states
     * emitted after they subscribe.
     */
    internal val inboxState = MutableSharedFlow<UiState>()
    val currentState = inboxState

    fun groupByDay(timezone: ZoneId): Map<ZonedDateTime, List<Notifications.Notification>> {
        val inboxData: Set<Notifications.Notification> =
            InboxStore(openStore(config.store)).notifications.get()

        return inboxData
            .sortedWith(NotificationDateComparator(this, timezone))
            .groupBy {
                ZonedDateTime
                    .parse(it.date, dateFormatter)
                    .withZoneSameInstant(timezone)
                    .truncatedTo(ChronoUnit.DAYS)
            }
    }


    sealed class UiState {
        data object Success : UiState()
        data object Loading : UiState()
        data class Error(val throwable: Throwable) : UiState()
    }
}
