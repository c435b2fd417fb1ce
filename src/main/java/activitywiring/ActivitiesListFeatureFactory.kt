package activitywiring

import com.allevan.event.activity.ActivitiesListFeature

/** Each call builds a new ActivitiesListFeature. */
class ActivitiesListFeatureFactory : () -> Any? {
    override fun invoke(): Any? = ActivitiesListFeature()
}
