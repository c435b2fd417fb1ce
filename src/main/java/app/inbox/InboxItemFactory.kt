package app.inbox

import com.allevan.lorroren.inbox.InboxFeature
import mq.a_2
import oq.c_2

/**
 * A function that returns a new [InboxFeature]; its arguments are not used.
 */
object InboxItemFactory : (c_2, a_2) -> InboxFeature {
    /**
     * Both arguments are ignored. Each call yields a new instance from
     * InboxNotificationsConstructor.
     */
    override fun invoke(itemScope: c_2, itemArgs: a_2): InboxFeature {
        return InboxNotificationsConstructor()
    }
}
