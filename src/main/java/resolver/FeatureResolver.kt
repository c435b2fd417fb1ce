package resolver

import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import v4.FeatureRoute

/** Turns a feature's info (key, params) into the route a host shows, through the provider bound under its key. */
interface FeatureResolver {
    fun resolve(info: FeatureInfo): FeatureRoute

    fun provider(info: FeatureInfo): FeatureInfoProvider
}

class FeatureNotFoundException(val key: FeatureKey) : Exception("No feature registered for $key")
