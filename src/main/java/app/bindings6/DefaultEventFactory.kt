/*
 * Function object that creates a new RemindersFeature on every invocation.
 */
package app.bindings6

import reminders.RemindersFeature

object DefaultEventFactory : () -> RemindersFeature {
    override fun invoke(): RemindersFeature = RemindersFeature()
}
