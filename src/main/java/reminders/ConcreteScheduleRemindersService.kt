/*
 * Schedules one-shot WorkManager notifications ahead of the start of each tracked schedule item,
 * and reschedules them when the configuration, the stored reminder offset or the tracked ids
 * change. Nothing happens until collectScheduleReminders is called. It collects non-null
 * configurations, and for each one it replaces the inner job that combines the offset flow with
 * the id flow. Every inner emission cancels all work tagged "tag.scheduleReminders", snaps the
 * stored offset to a configured interval, and, when notifications are authorized, enqueues one
 * request per upcoming item. setReminderOffset only writes storage, which then reaches scheduling
 * through the offset flow.
 */
package reminders

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.timezone.TimeZoneProvider
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.event.recipe.EventConfigurationSource
import com.allevan.event.reminders.notifications.NotificationWorker
import favorites.FavoritesStore
import storage.preferences
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import permissions.AuthorizationStatus
import notification.NotificationPermissionService
import schedule.TimedScheduleItemRepository
import translation.Translator

class ConcreteScheduleRemindersService(
    private val workContext: WorkManager,
    private val scope: CoroutineScope,
    private val dispatcher: ve.u_2,
    private val timeZoneProvider: TimeZoneProvider,
    private val stringResolver: Translator,
    private val configRepository: EventConfigurationSource,
    private val remindersApi: TimedScheduleItemRepository,
    private val settingsComponent: oq.a_2<kf.b0_2>,
    private val networkState: NotificationPermissionService,
    private val activeIdsFlow: FavoritesStore<Long>
) : ReminderScheduler {

    /**
     * This is resolved again from settingsComponent on every access, so each read goes through the
     * current store.
     */
    private val storage
        get() = preferences(settingsComponent().store)

    /**
     * The inner collector for the latest configuration, replaced each time a new configuration
     * arrives.
     */
    private var reminderJob: Job? = null

    /**
     * Reads the tracked ids from storage rather than from the id flow, and uses only the first
     * emission of their timed items.
     */
    private suspend fun scheduleReminders(minutesBefore: Int, workContext: WorkManager) {
        val activeTrackedSchedules = storage.reminderItems().ids().toList()
        val scheduledItems = remindersApi.timedScheduleItems(activeTrackedSchedules).first()
        for (scheduledItem in scheduledItems) {
            val now = ZonedDateTime.now()
            val startDate = scheduledItem.timeSlot.startDate
            val scheduledItem2 = scheduledItem.scheduleItem
            // Items without a start date, or that have already started, get no reminder.
            if (startDate == null || startDate.isBefore(now)) continue
            // The delay is the time until start minus the lead time, for example 3600 s until
            // start with minutesBefore 15 gives 3600 - 900 = 2700 s.
            val secondsUntilNotification = Duration.between(
                now,
                startDate.withZoneSameInstant(timeZoneProvider.getZoneId())
            ).seconds - minutesBefore.toLong() * 60
            // A reminder up to 10 seconds late is still enqueued, for example 890 s until start at
            // 15 minutes gives -10 and is kept, while 880 s gives -20 and is skipped.
            if (secondsUntilNotification < -10) continue
            val title = nr_2.d(stringResolver, scheduledItem2.title)
            // Takes the message of the configured interval whose minutes equal minutesBefore, and
            // when no message results the item is skipped.
            val messageKey = configRepository.configuration.value?.reminders?.timeIntervals
                ?.firstOrNull { notificationReminder -> notificationReminder.minutes == minutesBefore }?.message
            val message = nr_2.e(stringResolver, messageKey)?.let { template -> gc.b_2.d(template, title) }
            if (message != null) {
                val data = workDataOf(
                    "key.title" to message,
                    "key.scheduleItemId" to scheduledItem2.id
                )
                val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
                    .setInitialDelay(secondsUntilNotification, TimeUnit.SECONDS)
                    .setInputData(data)
                    .addTag("tag.scheduleReminders")
                    .build()
                workContext.enqueue(workRequest)
            }
        }
    }

    override fun setReminderOffset(minutes: Int) {
        storage.reminderOffset.set(minutes)
    }

    override fun collectScheduleReminders() {
        scope.launch {
            configRepository.configuration.filterNotNull().flowOn(dispatcher).collectLatest { configuration ->
                reminderJob?.cancel(null)
                reminderJob = scope.launch {
                    // Emits the offset whenever either the offset or the tracked id set changes,
                    // and ignores the ids themselves.
                    storage.reminderOffset.flow
                        .combine(activeIdsFlow.idsFlow()) { minutesBefore, _ -> minutesBefore }
                        .collectLatest { minutes ->
                            workContext.cancelAllWorkByTag("tag.scheduleReminders")
                            if (minutes != null) {
                                var offset: Int = minutes
                                val configurationReminders =
                                    configuration.reminders?.timeIntervals?.map { it.minutes }?.sorted()
                                        ?: emptyList()
                                // Snap an unsupported offset to the next configured one, else the largest
                                if (!configurationReminders.contains(offset)) {
                                    // With intervals [5, 15, 60], an offset of 10 becomes 15 and
                                    // 90 becomes 60, while no intervals at all give -1.
                                    offset = configurationReminders.firstOrNull { it >= offset }
                                        ?: configurationReminders.lastOrNull() ?: -1
                                }
                                storage.reminderOffset.set(offset)
                            }
                            // Scheduling needs authorization and a non-negative value, and it uses
                            // minutes as received rather than the snapped offset.
                            if (networkState.authorizationStatus is AuthorizationStatus.Authorized && minutes != null && minutes >= 0)
                                scheduleReminders(minutes, workContext)
                        }
                }
            }
        }
    }

}
