/*
 * Builds the locations list on BaseListFragment. The view model, resolved from the locator,
 * supplies LocationListItem rows to a ListAdapter whose rows are Compose views. Each row renders
 * through ItemListContent. Tapping a row pushes the location detail feature with the id as JSON.
 * The heart adds the id to the "MyLocations" repository or removes it from there. The remaining
 * overrides give the base class its styles, colours, analytics screen and filtering bar.
 */
package locationui

import activities.ActivityRepository
import android.graphics.Color
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.favorites2.BaseListFragment
import app.favorites2.EmptyPageColors
import app.favorites2.EmptyPageTextStyles
import app.favorites2.FavoritesFilterLambda
import app.list.items.ItemListContent
import androidx.compose.runtime.currentComposer
import app.navigation.RouteController
import app.overlay.ColoredDividerItem
import app.screen.Screen
import app.ui.list.BaseViewHolder
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarActions
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarStyle
import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.lists.ListViewModel
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TopBarTextStyles
import com.allevan.maps.locationdetail.LocationDetailFeature
import com.allevan.maps.locationlist.LocationListLayoutData
import com.allevan.maps.locationlist.LocationListViewModel
import jq.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import lorroren.list.ListItem.ActivityItem
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import resolution.getOrThrow
import screenparams.ScreenParameterProvider
import yr.l_2

/**
 * The locations list screen (`Maps.LocationsList` v1), a list screen ([BaseListFragment]): the locations its view model
 * keeps (the filtering's, the user's locations first; in the favourites' mode only those), each a row (the first commit's ListItem through [ItemListContent]: name,
 * subtitle, the favourites' heart); a row's tap pushes the location's detail, its heart adds the location to the user's
 * locations ("MyLocations") or removes it.
 */
class LocationListLayout(layoutData: LocationListLayoutData) : BaseListFragment<LocationListLayoutData>(layoutData) {

    /**
     * Resolved from Koin's global context on first use, which is the first navigation from a row.
     */
    private val router: RouteController by lazy { KoinJavaComponent.get<RouteController>(RouteController::class.java) }

    // LocationListAssembly binds the view model as a ViewModel qualified by its class (LocationListViewModelBinder).
    override val viewModel: ListViewModel<*> by lazy {
        // getOrThrow throws when nothing is bound, and the cast assumes the binding builds a
        // LocationListViewModel.
        LogProvider.locator().resolve(ViewModel::class, LocationListViewModel::class.java, ParamsHolder()).getOrThrow() as LocationListViewModel
    }

    /**
     * The user's saved location ids under the "MyLocations" qualifier; binding reads it for each
     * row's heart state, and heart taps change it.
     */
    private val myLocations: ActivityRepository<String> by lazy { LogProvider.require().get<ActivityRepository<String>>("MyLocations") }

    /**
     * One theme instance feeds both colorConfig and backgroundColor, so the top bar and the page
     * read the same "locationsList" node.
     */
    private val background = object : BackgroundTheme(null) {
        override fun nodeName(): String = "locationsList"
    }

    override val textStyleConfig = TopBarTextStyles(TextStyle(TextStyle.Kind.headlineM))
    override val colorConfig = TopBarColors(background)
    /**
     * The analytics screen is the layout data's screen name with the kind "locations_list".
     */
    override val layoutProvider = ScreenParameterProvider(Screen(layoutData.analytics.screenName, "locations_list"), emptyMap())
    /**
     * A getter, so the theme's colour is read again on each access.
     */
    override val backgroundColor: Int get() = background.backgroundColor
    override val widgetSpacing = ColoredDividerItem(Color.LTGRAY, false, null)
    override val emptyPageTextStyles = EmptyPageTextStyles(TextStyle(TextStyle.Kind.headlineM), TextStyle(TextStyle.Kind.headlineS))
    override val emptyPageColors = EmptyPageColors(Color.BLACK, Color.DKGRAY)
    override val filteringBarActions = FilteringBarActions(FavoritesFilterLambda(this, 0))
    override val filteringBarStyle = FilteringBarStyle(Color.LTGRAY)
    override val adapter: ListAdapter<LocationListItem, BaseViewHolder> = RowsAdapter()
    override val defaultTitle: String = ""

    /**
     * Uses the default Json instance, which throws on keys the layout data does not declare.
     */
    override fun decode(encodedData: String): LocationListLayoutData = Json.decodeFromString(LocationListLayoutData.serializer(), encodedData)

    /** The rows one under another; the filtering of each mode (the favourites' with the favourites mode). */
    override fun setupView() {
        binding.baseListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Sets the filtering handler's modes from buildModeMap each time the view is set up.
        viewModel.filteringHandler.setModes(buildModeMap())
    }

    /** A location's row: its heart the favourites' icon of its state, whose tap saves or removes the location. */
    @Composable
    fun LocationRow(location: LocationListItem, saved: Boolean) {
        // Without favouritesEditing in the layout data the icon is null, so the item gets no icon
        // name or accessibility label.
        val icon = layoutData.favoritesEditing?.let { if (saved) it.selectedIcon else it.unselectedIcon }
        // The heart's action is the opposite of the current state: a saved location gets
        // RemoveFromFavorites, an unsaved one AddToFavorites, both with its id and title.
        val tap = if (saved) ListEvent.RemoveFromFavorites(location.id, location.title) else ListEvent.AddToFavorites(location.id, location.title)
        val item = ActivityItem(location.id, location.title, location.subtitle, location.image, icon?.name, icon?.accessibilityLabel, null, tap)
        // The row tap ignores its argument and opens this location's detail.
        val onTap = l_2<Any?, Any?> { open(location.id) }
        // The cast assumes the heart callback receives the ActivityItem built above, whose
        // tapAction decides between add and remove.
        val onHeart = l_2<Any?, Any?> { favorite((it as ActivityItem).tapAction) }
        ItemListContent(item, false, onTap, onHeart, Modifier.fillMaxWidth(), 0).q(currentComposer, 0)
    }

    /**
     * The detail feature receives {"id": id} as its JSON parameters, and this fragment is passed
     * to the router with the route.
     */
    private fun open(id: String) =
        router.navigate(Route.Push(FeatureInfo(LocationDetailFeature.FEATURE_KEY, buildJsonObject { put("id", id) })), this)

    /**
     * Ids are cast to String because rows build their events from the String location id; any
     * other event is ignored.
     */
    private fun favorite(event: ListEvent) = when (event) {
        is ListEvent.AddToFavorites -> myLocations.add(event.id as String)
        is ListEvent.RemoveFromFavorites -> myLocations.remove(event.id as String)
        else -> Unit
    }

    /** The rows, each in Compose. */
    private inner class RowsAdapter : ListAdapter<LocationListItem, BaseViewHolder>(RowDiff) {
        /**
         * Each holder wraps a new ComposeView; its content is set on bind, not here.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(ComposeView(parent.context).apply {
                // Full width, with the height wrapping the composed row.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The saved state is read once at bind time, so a change to MyLocations shows only
            // after the row is bound again.
            val location = getItem(position)
            (holder.itemView as ComposeView).setContent { LocationRow(location, myLocations.contains(location.id)) }
        }
    }

    private object RowDiff : DiffUtil.ItemCallback<LocationListItem>() {
        /**
         * Rows match by location id, so a location that changes position counts as a move rather
         * than a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: LocationListItem, newItem: LocationListItem): Boolean = oldItem.id == newItem.id

        /**
         * Contents are never reported equal, so every row with a matching id is bound again on
         * each new list, which reads its saved state afresh.
         */
        override fun areContentsTheSame(oldItem: LocationListItem, newItem: LocationListItem): Boolean = false
    }
}
