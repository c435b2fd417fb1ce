/*
 * Builds a new InterestsPickerModuleDependency, with no arguments, each time it is invoked.
 */
package interests

import com.allevan.lorroren.interests.InterestsPickerModuleDependency

public object InterestsStoreFactory : () -> InterestsPickerModuleDependency {
  public override fun invoke(): InterestsPickerModuleDependency = InterestsPickerModuleDependency()
}
