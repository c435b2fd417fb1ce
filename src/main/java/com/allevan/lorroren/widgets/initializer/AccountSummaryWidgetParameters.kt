/*
 * Serializable parameters for an account summary widget: an account provider to show, and a button
 * whose tap carries a route link and analytics. The nested types are serialized as part of the
 * parent.
 */
package com.allevan.lorroren.widgets.initializer

import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.lorroren.accountprovider.AccountProvider
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializers.AccountProviderQualifierSerializer

@Serializable
data class AccountSummaryWidgetParameters(
    val provider: Provider,
    val button: Button,
) : SerializableEntity<AccountSummaryWidgetParameters> {

    /**
     * Returns the plugin-generated serializer to satisfy the SerializableEntity contract.
     */
    override fun serializer(): KSerializer<AccountSummaryWidgetParameters> = Companion.serializer()

    @Serializable
    data class Button(
        val title: String,
        val onTap: OnTap
    )

    @Serializable
    data class OnTap(
        val routeLink: String,
        val analytics: ItemNameAnalytics,
    )

    /**
     * The params field uses a custom serializer and defaults to null, so input without it still
     * decodes from the key alone.
     */
    @Serializable
    data class Provider(
        val key: AccountProvider.Key,

        @Serializable(with = AccountProviderQualifierSerializer::class)
        val params: AccountProvider.AccountProviderQualifier? = null,
    )
}
