/*
 * Zero-argument function returning a new DIFeatureResolver per call; ARITY is 0, matching invoke.
 */
package navigation

import com.allevan.lorroren.navigation.feature.DIFeatureResolver

class DIFeatureResolverFactory : () -> Any? {

    override fun invoke(): Any? = DIFeatureResolver()

    companion object {

        const val ARITY = 0
    }
}
