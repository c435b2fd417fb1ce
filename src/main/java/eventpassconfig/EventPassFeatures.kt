/*
 * Holds the key that identifies the event pass feature.
 */
package eventpassconfig

import com.allevan.lorroren.navigation.feature.info.FeatureKey

object EventPassFeatures {
    val KEY = FeatureKey("Pelvalia.EventPass", 1)
}
