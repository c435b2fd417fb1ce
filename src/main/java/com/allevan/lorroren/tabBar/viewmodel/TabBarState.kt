package com.allevan.lorroren.tabBar.viewmodel

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Represents the state of the TabBar, including the currently selected tab index and
 * the state of each tab item.
 *
 * @property selectedIndex The index of the currently selected tab.
 * @property itemStates The list of states for each tab item.
 * @property tabHistory The history of selected tabs.
 * @property refreshToken The refresh token, 0 by default.
 */
@Serializable
public data class TabBarState(
    val selectedIndex: Int,
    val itemStates: List<TabItemState>,
    val tabHistory: List<Int> = emptyList(),
    val refreshToken: Int = 0,
) : SerializableEntity<TabBarState> {

    /**
     * Hands back the serializer that the kotlinx plugin generates for this class, satisfying
     * SerializableEntity so callers can encode the state without naming its concrete type.
     */
    override fun serializer(): KSerializer<TabBarState> = Companion.serializer()
}
