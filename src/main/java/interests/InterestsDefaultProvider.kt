/*
 * Ignores both arguments and returns what InterestsModuleFactory gives, a new InterestsModule.
 */
package interests

import com.allevan.lorroren.interests.InterestsModule

internal class InterestsDefaultProvider(

) : (oq.c_2, mq.a_2) -> InterestsModule {
  public override fun invoke(scope: oq.c_2, params: mq.a_2): InterestsModule = InterestsModuleFactory()
}
