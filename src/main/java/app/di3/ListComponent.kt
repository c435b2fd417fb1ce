package app.di3

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.layout.RedirectionHash
import entity.SerializableEntity
import kotlinx.serialization.Serializable

/**
 * A list screen's layout data as `app.favorites2.BaseListFragment` reads it: its title, search, the filtering of each mode
 * ([defaultFiltering], the favourites' in [favoriteConfig]), the items ([listSource]), tracking and redirection hash.
 */
interface ListComponent<T> : SerializableEntity<T> {
    val title: String?
    val search: Search?
    val defaultFiltering: FilteringInfo?
    val favoriteConfig: FavoriteConfig?
    val listSource: List<*>
    val tracking: ScreenNameAnalytics
    val redirectionHash: RedirectionHash

    /** The favourites' settings: their filtering, the empty page, whether they show first, the filtering bar's button. */
    @Serializable
    data class FavoriteConfig(
        val emptyPage: EmptyPage? = null,
        val filtering: FilteringInfo? = null,
        val activeOnLoad: Boolean = false,
        val filteringButton: FilteringButton? = null,
    )

    /** The page shown when no favourite is left. */
    @Serializable
    data class EmptyPage(val title: String, val subtitle: String? = null, val imageName: String? = null) {
        val image: String? get() = imageName
    }

    /** The favourites' button of the filtering bar, in each of its states. */
    @Serializable
    data class FilteringButton(val selected: Button, val unselected: Button) {
        @Serializable
        data class Button(val title: String, val icon: String? = null, val backgroundColor: String? = null)
    }
}
