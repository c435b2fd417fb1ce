package activitywiring

import app.details.ActivityDetailFeature

/** Each call builds a new ActivityDetailFeature. */
class ActivityDetailFeatureFactory : () -> Any? {
    override fun invoke(): Any? = ActivityDetailFeature()
}
