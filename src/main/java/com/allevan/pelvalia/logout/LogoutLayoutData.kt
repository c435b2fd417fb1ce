/*
 * Wraps only the screen analytics for a logout screen. Being a data class, it compares by value.
 */
package com.allevan.pelvalia.logout

import com.allevan.core.metrics.ScreenNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

@Serializable
data class LogoutLayoutData(
    val analytics: ScreenNameAnalytics
) : SerializableEntity<LogoutLayoutData> {
    /**
     * Returns the generated serializer that LogoutLayoutFactory.decode uses.
     */
    override fun serializer(): KSerializer<LogoutLayoutData> = Companion.serializer()
}
