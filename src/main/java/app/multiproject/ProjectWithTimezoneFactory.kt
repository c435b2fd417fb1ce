/*
 * Builds a ProjectWithTimezone from two untyped arguments; the casts throw ClassCastException on
 * other types.
 */
package app.multiproject

import content.CurrentProjectTagProvider
import project.ProjectWithTimezone
import timezone.TimezoneProvider

object ProjectWithTimezoneFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(t: Any?, u: Any?): ProjectWithTimezone {
        return ProjectWithTimezone(t as CurrentProjectTagProvider, u as TimezoneProvider)
    }
}
