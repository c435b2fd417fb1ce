/*
 * Builds a new ScheduleItemDetailFeature, with no arguments, on each call.
 */
package factories2

import app.details.ScheduleItemDetailFeature

public object GeneratedInstanceFactory : () -> ScheduleItemDetailFeature {
  public override fun invoke(): ScheduleItemDetailFeature = ScheduleItemDetailFeature()
}
