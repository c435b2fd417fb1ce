package app.inbox

import com.allevan.lorroren.inbox.InboxFeature

/**
 * A function without arguments that creates a new [InboxFeature].
 */
object InboxNotificationsConstructor : () -> InboxFeature {
    /**
     * Each call builds a new InboxFeature. No instance is cached or shared.
     */
    override fun invoke(): InboxFeature {
        return InboxFeature()
    }
}
