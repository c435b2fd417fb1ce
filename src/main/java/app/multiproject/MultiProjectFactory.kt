/*
 * Creates a new MultiProjectPrimary on every invocation, alongside a fixed FeatureKey constant.
 */
package app.multiproject

import com.allevan.lorroren.multiproject.MultiProjectPrimary
import com.allevan.lorroren.navigation.feature.info.FeatureKey
internal object MultiProjectFactory : Function0<Any?> {
    val feature = FeatureKey("LorroRen.ProjectSwitcher", 1)

    override fun invoke(): MultiProjectPrimary =  MultiProjectPrimary()
}
