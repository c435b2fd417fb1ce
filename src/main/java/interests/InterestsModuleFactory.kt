/*
 * Builds a new InterestsModule, with no arguments, on each call.
 */
package interests

import com.allevan.lorroren.interests.InterestsModule

internal object InterestsModuleFactory : () -> InterestsModule {
  public override fun invoke(): InterestsModule = InterestsModule()
}
