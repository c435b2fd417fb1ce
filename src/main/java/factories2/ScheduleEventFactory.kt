/*
 * Builds a new ScheduleFeature, with no arguments, on each call.
 */
package factories2

import com.allevan.event.schedule.ScheduleFeature

public object ScheduleEventFactory : () -> ScheduleFeature {
  public override fun invoke(): ScheduleFeature = ScheduleFeature()
}
