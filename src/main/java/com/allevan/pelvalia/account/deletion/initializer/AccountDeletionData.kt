/*
 * Serializable payload for account deletion, holding an API URL and screen analytics. serializer()
 * returns the generated kotlinx serializer so that SerializableEntity code can reach it through
 * the interface.
 */
package com.allevan.pelvalia.account.deletion.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AccountDeletionData(
    val apiUrl: String,
    val analytics: ScreenNameAnalytics,
) : SerializableEntity<AccountDeletionData> {
    override fun serializer(): KSerializer<AccountDeletionData> {
        return Companion.serializer()
    }
}
