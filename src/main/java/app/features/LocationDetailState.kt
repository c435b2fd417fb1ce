/*
 * Holds what LocationDetailFlowCollector builds for one location; address, phone and description
 * stay null when the location has none.
 */
package app.features

import com.allevan.lorroren.tags.DisplayableTag
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration

class LocationDetailState(
    @JvmField val name: String,
    val address: String?,
    val phone: String?,
    val categories: List<String>,
    val filteredTags: ArrayList<DisplayableTag>,
    val descriptionTitle: String,
    val description: String?,
    val configuration: WidgetCollectionConfiguration.Instance?,
    val isFavorite: Boolean?
)
