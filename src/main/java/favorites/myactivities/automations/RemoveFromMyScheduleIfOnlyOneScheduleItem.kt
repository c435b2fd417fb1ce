package favorites.myactivities.automations

/** ScheduleSetupCoroutine's name for the automation it runs. */
typealias RemoveFromMyScheduleIfOnlyOneScheduleItem = favorites.mySchedule.automations.RemoveFromMyActivitiesIfOnlyScheduleItem
