/*
 * Holds the tab bar's layout state, built by TabBarFeature.toLayoutData from decoded TabBarData
 * plus a redirection hash; serializer() exposes the generated serializer.
 */
package com.allevan.lorroren.tabBar

import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class TabBarLayoutData(
    val defaultTabIndex: Int,
    val trackMetadata: Boolean?,
    val items: List<TabBarData.Item>,
    val redirectionHash: RedirectionHash,
) : SerializableEntity<TabBarLayoutData> {
    override fun serializer(): KSerializer<TabBarLayoutData> = Companion.serializer()
}
