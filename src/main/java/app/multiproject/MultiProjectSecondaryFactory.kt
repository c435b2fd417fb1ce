/*
 * Creates a new MultiProjectSecondary on every invocation, paired with its own fixed FeatureKey
 * constant.
 */
package app.multiproject

import com.allevan.lorroren.multiproject.MultiProjectSecondary
import com.allevan.lorroren.navigation.feature.info.FeatureKey
internal object MultiProjectSecondaryFactory : Function0<Any?> {
    val feature = FeatureKey("LorroRen.ProjectSwitching", 1)

    override fun invoke(): MultiProjectSecondary = MultiProjectSecondary()
}
