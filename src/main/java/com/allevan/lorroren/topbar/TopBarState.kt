/*
 * Describes a top bar as a serializable list of buttons, each placed on one toolbar side and
 * carrying a generic click action of type Action.
 */
package com.allevan.lorroren.topbar

import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.lorroren.ui.views.navigationcontrols.KibaToolbar
import kotlinx.serialization.Serializable

@Serializable
data class TopBarState<Action>(

    val buttons: List<TopBarButton<Action>>,

    ) {
    /**
     * Accepts an ArrayList and widens it to List before delegating to the primary constructor, so
     * this cast always succeeds.
     */
    constructor(
        buttons: ArrayList<TopBarButton<Action>>,
    ) : this(
        buttons = buttons as List<TopBarButton<Action>>,
    )

    @Serializable
    data class TopBarButton<Action>(
        val title: String?,
        val icon: String?,
        val iconResource: Int?,
        val side: KibaToolbar.Side,
        val shouldColor: Boolean = true,
        val accessibilityLabel: String? = null,
        val id: Int? = null,
        val onClick: Action,
    ) {
        // Builds a right-side, untitled button without an id from a ScheduleAction; colouring
        // stays on, and the click action is cast to Action.
        constructor(
            icon: String?,
            iconResource: Int?,
            accessibilityLabel: String?,
            onClick: ScheduleAction,
        ) : this(
            title = null,
            icon = icon,
            iconResource = iconResource,
            side = KibaToolbar.Side.RIGHT,
            shouldColor = true,
            accessibilityLabel = accessibilityLabel,
            id = null,
            onClick = onClick as Action
        )
    }
}
