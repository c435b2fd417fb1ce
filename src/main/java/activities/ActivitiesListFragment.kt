package activities

import activitywiring.ActivitiesListViewModel
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.favorites2.BaseListFragment
import app.favorites2.EmptyPageColors
import app.favorites2.EmptyPageTextStyles
import app.favorites2.FavoritesFilterLambda
import app.list.items.ActivityItemContent
import app.list.items.ActivitySemanticsHandler
import app.navigation.RouteController
import app.overlay.ColoredDividerItem
import app.screen.Screen
import app.ui.list.BaseViewHolder
import app.widgetcollection.WidgetCollectionEntry
import com.allevan.event.activity.ActivitiesListLayoutData
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarActions
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarStyle
import com.allevan.lorroren.lists.ListViewModel
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TopBarTextStyles
import jq.LogProvider
import kotlinx.serialization.json.Json
import listmodel.ActivityItems
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import resolution.getOrThrow
import screenparams.ScreenParameterProvider
import widgetservices.WidgetItemResolver
import yr.l_2

/**
 * The activities list screen (`Event.ActivitiesList` v1), a list screen ([BaseListFragment]): its title in the top bar,
 * then each activity its view model keeps as its card ([app.list.items.CarouselHost.ActivityCard]: image and name), its
 * subtitle under it, and the list's widget collections; a card's tap opens the list's item route with the activity's id
 * ([ActivitySemanticsHandler]). With the params' editing icons, a card's action button (its add icon, or its remove icon
 * once saved) and long tap add the activity to the user's activities ("MyActivities") or remove it. In the favourites'
 * mode (the favourites' `activeOnLoad`, or their button in the filtering bar) only the user's activities show, and with
 * none the favourites' empty page.
 */
class ActivitiesListFragment(layoutData: ActivitiesListLayoutData) : BaseListFragment<ActivitiesListLayoutData>(layoutData) {

    @JvmField
    val router: Lazy<RouteController> = lazy { KoinJavaComponent.get<RouteController>(RouteController::class.java) }

    // ActivityAssembly binds the view model as a ViewModel qualified by its class, the layout data its parameter.
    override val viewModel: ListViewModel<*> by lazy {
        LogProvider.locator().resolve(ViewModel::class, ActivitiesListViewModel::class.java, ParamsHolder(layoutData))
            .getOrThrow() as ActivitiesListViewModel
    }

    private val myActivities: ActivityRepository<Long> by lazy { LogProvider.require().get<ActivityRepository<Long>>("MyActivities") }

    private val widgets: WidgetItemResolver by lazy { LogProvider.require().get<WidgetItemResolver>() }

    private val background = object : BackgroundTheme(null) {
        override fun nodeName(): String = "activitiesList"
    }

    override val textStyleConfig = TopBarTextStyles(TextStyle(TextStyle.Kind.headlineM))
    override val colorConfig = TopBarColors(background)
    override val layoutProvider = ScreenParameterProvider(Screen(layoutData.analytics.screenName, "activities_list"), emptyMap())
    override val backgroundColor: Int get() = background.backgroundColor
    override val widgetSpacing = ColoredDividerItem(Color.TRANSPARENT, false, null)
    override val emptyPageTextStyles = EmptyPageTextStyles(TextStyle(TextStyle.Kind.headlineM), TextStyle(TextStyle.Kind.headlineS))
    override val emptyPageColors = EmptyPageColors(Color.BLACK, Color.DKGRAY)
    override val filteringBarActions = FilteringBarActions(FavoritesFilterLambda(this, 0))
    override val filteringBarStyle = FilteringBarStyle(Color.LTGRAY)
    override val adapter: ListAdapter<WidgetCollectionEntry, BaseViewHolder> = EntriesAdapter()
    override val defaultTitle: String = ""

    override fun decode(encodedData: String): ActivitiesListLayoutData = Json.decodeFromString(ActivitiesListLayoutData.serializer(), encodedData)

    /** The rows one under another; the filtering of each mode (the favourites' with the favourites mode). */
    override fun setupView() {
        binding.baseListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.filteringHandler.setModes(buildModeMap())
    }

    /** An activity's card, its subtitle under it. */
    @Composable
    fun ActivityCard(card: WidgetCollectionEntry.Card) {
        val activityId = card.itemId.toLong()
        val onItemClick = ActivitySemanticsHandler(this, 1)
        val onClick = l_2<Any?, Any?> { id -> onItemClick.k(ActivityList.Entry(id as Long)) }
        val editing = layoutData.editing
        val onLongClick = l_2<Any?, Any?> { id ->
            val saved = id as Long
            if (editing != null) if (saved in myActivities.ids()) myActivities.remove(saved) else myActivities.add(saved)
        }
        val action = editing?.let { if (card.isFavorite == true) it.remove else it.add }
        val item = ActivityItems.ActivityItem(activityId, card.name.orEmpty(), card.photo.orEmpty(), action?.icon, action?.accessibilityLabel)
        Column {
            ActivityItemContent(Modifier.padding(16.dp, 8.dp).fillMaxWidth().height(160.dp), item, onClick, onLongClick, 0).q(currentComposer, 0)
            card.subtitle?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        }
    }

    /** The entries: an activity's card (in Compose), or a widget collection's widgets. */
    private inner class EntriesAdapter : ListAdapter<WidgetCollectionEntry, BaseViewHolder>(EntryDiff) {
        override fun getItemViewType(position: Int): Int = if (getItem(position) is WidgetCollectionEntry.Card) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = if (viewType == 0) ComposeView(parent.context) else LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return BaseViewHolder(view)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (val entry = getItem(position)) {
                is WidgetCollectionEntry.Card -> (holder.itemView as ComposeView).setContent { ActivityCard(entry) }
                is WidgetCollectionEntry.WidgetCollectionHolder -> (holder.itemView as LinearLayout).run {
                    removeAllViews()
                    entry.widgets.forEach { item -> widgets.widget(item)?.let { addView(it.createView(context, layoutData.analytics.screenName)) } }
                }
            }
        }
    }

    private object EntryDiff : DiffUtil.ItemCallback<WidgetCollectionEntry>() {
        override fun areItemsTheSame(oldItem: WidgetCollectionEntry, newItem: WidgetCollectionEntry): Boolean = when {
            oldItem is WidgetCollectionEntry.Card && newItem is WidgetCollectionEntry.Card -> oldItem.itemId == newItem.itemId
            oldItem is WidgetCollectionEntry.WidgetCollectionHolder && newItem is WidgetCollectionEntry.WidgetCollectionHolder -> oldItem.key == newItem.key
            else -> false
        }

        override fun areContentsTheSame(oldItem: WidgetCollectionEntry, newItem: WidgetCollectionEntry): Boolean = oldItem == newItem
    }

    companion object {
        /** The compiler's stability of the screen's class, as the lambdas read it. */
        const val STABILITY: Int = 0
    }
}
