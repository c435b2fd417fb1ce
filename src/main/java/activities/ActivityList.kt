package activities

/** The activities list's entries ([Entry]: the activity a card shows, by its [Entry.id]). */
class ActivityList {
    class Entry(@JvmField val id: Long)
}
