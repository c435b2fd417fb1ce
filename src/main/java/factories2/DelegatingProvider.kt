/*
 * Forwards both arguments to the ScheduleRegistryProvider delegate and casts its result to
 * FormHyphenCloseTag; a result of another type makes the cast throw.
 */
package factories2

import app.providers.ScheduleRegistryProvider
import app.registry.FormHyphenCloseTag

internal class DelegatingProvider(
  val `delegate`: ScheduleRegistryProvider,
) : (oq.c_2, mq.a_2) -> FormHyphenCloseTag {
  public override fun invoke(scope: oq.c_2, params: mq.a_2): FormHyphenCloseTag = `delegate`(scope,
      params) as FormHyphenCloseTag
}
