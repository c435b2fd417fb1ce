/*
 * Contract for storing a reminder lead time and starting reminder scheduling.
 */
package reminders

interface ReminderScheduler {
    fun setReminderOffset(minutes: Int)
    fun collectScheduleReminders()
}
