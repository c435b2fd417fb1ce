/*
 * Holds the check-in feature's key: its name and version 1.
 */
package com.allevan.pelvalia.elvetix

import com.allevan.lorroren.navigation.feature.info.FeatureKey

object ElvetixConstants {
    val KEY = FeatureKey("Pelvalia.ElveTix", 1)
}
