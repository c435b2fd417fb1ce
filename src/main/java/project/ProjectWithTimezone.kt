package project

import androidx.lifecycle.ViewModel
import content.CurrentProjectTagProvider
import timezone.TimezoneProvider

/**
 * The project switcher page's view model (`projectpages.ProjectPage`): the app's current project,
 * which the page marks among its projects, and the app's time zone.
 */
class ProjectWithTimezone(
    private val projectTag: CurrentProjectTagProvider,
    val timezoneProvider: TimezoneProvider,
) : ViewModel() {
    val currentProject: String?
        get() = projectTag.value
}
