/*
 * Account deletion payload that adds a RedirectionHash to the URL and analytics fields.
 * serializer() returns the plugin-generated companion serializer, which requires RedirectionHash
 * and ScreenNameAnalytics to be serializable as well.
 */
package com.allevan.pelvalia.account.deletion.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AccountDeletionLayoutData(
    val apiUrl: String,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<AccountDeletionLayoutData> {
    override fun serializer(): KSerializer<AccountDeletionLayoutData> {
        return Companion.serializer()
    }
}
