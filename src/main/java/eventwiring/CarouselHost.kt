package eventwiring

import com.allevan.event.activity.MyActivitiesListFeature

/** The event's feature factories by kind: 3, the my-activities list (`Event.ActivitiesList` v2). Each call builds a new one. */
class CarouselHost(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> MyActivitiesListFeature()
    }
}
