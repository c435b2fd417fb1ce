package listmodel

/** The activities list's cards ([ActivityItem], one an activity). */
class ActivityItems {
    /**
     * An activity's card: its [id], [title] and [image] (an asset's name), and the action button's [actionIcon] and
     * [actionDescription] (no button without an icon).
     */
    class ActivityItem(
        @JvmField val id: Long,
        @JvmField val title: String,
        @JvmField val image: String,
        @JvmField val actionIcon: String?,
        @JvmField val actionDescription: String?,
    )
}
