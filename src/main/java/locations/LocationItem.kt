package locations

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration

/** A location of the maps configuration, as the location repository gives it. */
class LocationItem(
    val id: String,
    val name: String,
    val subtitle: String?,
    val address: String?,
    val images: List<String>,
    val description: String?,
    val bottomWidgetCollection: WidgetCollectionConfiguration.Instance?,
    val tags: List<String>,
    val order: Int?,
    val phone: String? = null,
    val categories: List<String> = emptyList(),
    val coordinates: com.allevan.maps.recipe.MapsConfiguration.Coordinates? = null,
) {
    /** The detail's names for the tags and the widgets under it. */
    val tagIds: List<String>
        get() = tags

    val configuration: WidgetCollectionConfiguration.Instance?
        get() = bottomWidgetCollection
}
