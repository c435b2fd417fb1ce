package interests

import com.allevan.lorroren.interests.InterestsModule

public object InterestsModuleFactory : () -> InterestsModule {
  /**
   * Returns a new module on every call; no instance is reused.
   */
  public override fun invoke(): InterestsModule = InterestsModule()
}
