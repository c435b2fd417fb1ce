/*
 * Forwards both arguments to the ModuleDefinition delegate and casts its result to
 * FormHyphenCloseTag, so other result types throw.
 */
package interests

import app.registry.FormHyphenCloseTag
import app.setup.ModuleDefinition

internal class ReactiveProviderDelegate(
  public val `delegate`: ModuleDefinition,
) : (oq.c_2, mq.a_2) -> FormHyphenCloseTag {
  public override fun invoke(scope: oq.c_2, params: mq.a_2): FormHyphenCloseTag = `delegate`(scope
      , params) as FormHyphenCloseTag
}
