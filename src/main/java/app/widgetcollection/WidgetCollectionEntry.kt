/*
 * Defines a closed set of widget-collection entries: a card whose fields beyond itemId are
 * optional, and a holder that groups widget items under an integer key. Every entry serializes
 * through one polymorphic serializer.
 */
package app.widgetcollection

import serialization.SerializableEntity
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionView
import model.Identifiable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

sealed interface WidgetCollectionEntry: SerializableEntity<WidgetCollectionEntry> {
    data class Card(
        override val itemId: String,
        val name: String?,
        val subtitle: String?,
        val photo: String?,
        val order: Int?,
        val isFavorite: Boolean?
    ): WidgetCollectionEntry, Identifiable

    data class WidgetCollectionHolder(
        val key: Int,
        val widgets: List<WidgetCollectionView.WidgetItem>
    ): WidgetCollectionEntry

    /**
     * PolymorphicSerializer picks the concrete subclass at runtime, so each subclass must be
     * registered in the serializers module used.
     */
    override fun serializer(): KSerializer<WidgetCollectionEntry> = PolymorphicSerializer(
        WidgetCollectionEntry::class
    )
}
