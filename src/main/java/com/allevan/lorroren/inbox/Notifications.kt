/*
 * Serializable model of an inbox notification list. Each notification has an id, a title and a
 * date string, plus an optional message and an optional tap action holding a route link and
 * analytics.
 */
package com.allevan.lorroren.inbox

import bf.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Notifications(val items: List<Notification>) : SerializableEntity<Notifications> {

    /**
     * Returns the serializer generated by the plugin for this class.
     */
    override fun serializer(): KSerializer<Notifications> = Companion.serializer()

    @Serializable
    data class Notification(
        val id: String,
        val title: String,
        val message: String? = null,
        val date: String,
        val onTap: OnTap? = null
    ) {
        @Serializable
        data class OnTap(
            val routeLink: String,
            val analytics: Analytics,
        ) {
            @Serializable
            data class Analytics(
                val itemName: String? = null,
                val itemId: String
            )
        }
    }
}
