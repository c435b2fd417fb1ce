package locationui

import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A location's row in the locations list: its id, name, subtitle and first image. */
@Serializable
data class LocationListItem(val id: String, val title: String, val subtitle: String?, val image: String?) : SerializableEntity<LocationListItem> {
    override fun serializer(): KSerializer<LocationListItem> = Companion.serializer()
}
