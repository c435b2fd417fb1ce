package app.list.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.analytics.trackScreen
import app.di.serviceLocator
import app.favorites.ScreenListEvent
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.ColorPalette
import com.allevan.lorroren.empty.ui.EmptyView
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarActions
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarItem
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarStyle
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.list.viewmodel.ListReducer
import com.allevan.lorroren.list.viewmodel.ListViewModel
import com.allevan.lorroren.list.viewmodel.SelectedList
import com.leap.breyerfest.R
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import lorroren.list.ListContent as ListState
import lorroren.list.ListToggleHandler
import theme.Appearance
import v4.FeatureLayout

/**
 * The list screen (a ListLayoutMapper's feature), in Compose ([ListContent]): its view model (ListAssembly's, with
 * [layoutData]) gives the content, the items ([SectionListRenderer]: a table's [ListItem] rows, a grid's cells) with the widgets placed
 * among them, or the empty page ([EmptyContent]). Above them the filtering bar ([FilteringBar], kept up to date by
 * [FilterBarSetup], for the view's life): its My favourites button (with a favoriteConfig; [ListToggleHandler]) and the
 * filters. A row's tap opens the list's route with the item's id; the heart's tap adds or removes the favourite.
 */
class ListFragment(val layoutData: ListLayoutData) : FeatureLayout() {

    val viewModel: ListViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, ListViewModel::class.java, mq.a_2(layoutData)).value as ListViewModel
    }

    /** The rows' scroll state ([VersionProvider] kind 0); the view model's scroll reset ([ResetStateAction]) brings it back to the top. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val listState: Lazy<LazyGridState> = lazy(VersionProvider(this, 0) as () -> LazyGridState)

    /** The empty page's colours ([EmptyItemFactory]): the list screen's background node. */
    @JvmField
    val colorsDelegate: Lazy<ColorPalette.Theme> = lazy {
        ColorPalette.Theme(object : BackgroundTheme(null) {
            override fun nodeName(): String = "list"
        })
    }

    /** The empty page's look: its title's and subtitle's text sizes. */
    @JvmField
    val themeDelegate: Lazy<Appearance.EmptyState> = lazy { Appearance.EmptyState(Appearance.EmptyState.Style(18f, 14f)) }

    private val uiClient by lazy { ListViewModelFactory(this).a() as ListReducer.UiClient }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(filteringBar(inflater.context))
            addView(ComposeView(inflater.context).apply {
                setContent { compose.ContentTextStyles { ListContent(this@ListFragment).q(currentComposer, 0) } }
            })
        }

    /** The filtering bar: the favourites' button toggles the favourites ([ListToggleHandler]), then applies the filter again. */
    private fun filteringBar(context: Context): FilteringBar = FilteringBar(context).apply {
        setup(FilteringBarStyle(android.graphics.Color.LTGRAY), FilteringBarActions(ListToggleHandler(viewModel)), false, viewLifecycleOwner.lifecycleScope)
        if (layoutData.favoriteConfig != null) {
            val title = context.getString(R.string.list_my_favorites)
            setFilteringButton(
                FilteringBarItem.Button.Content(title, null, null),
                FilteringBarItem.Button.Content(title, null, "#FFE0E0E0"),
                { viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this@ListFragment))) },
                SelectedList.MyFavorites in viewModel.items.state.value.selectedList,
            )
        }
        viewLifecycleOwner.lifecycleScope.launch { FilterBarSetup(this@apply, this@ListFragment).invokeSuspend() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.items.dispatch(ListEvent.ScreenLoaded(this, uiClient))
        viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this)))
    }

    /** Each start tracks the screen ([ScreenListEvent]: its name, its mode's type, whether only the favourites show). */
    override fun onStart() {
        super.onStart()
        val favoritesOnly = SelectedList.MyFavorites in viewModel.items.state.value.selectedList
        serviceLocator().trackScreen(ScreenListEvent(layoutData.analytics.screenName, "list", layoutData.mode, favoritesOnly, null))
    }

    @Composable
    fun ScreenContent(layoutData: ListLayoutData) {
        val state by viewModel.items.state.collectAsState()
        Column {
            if (layoutData.integratedInterests != null) {
                val enabled = SelectedList.MyInterests in state.selectedList
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).toggleable(enabled, role = Role.Switch) {
                        viewModel.items.dispatch(ListEvent.ToggleMyInterests(it))
                        viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this@ListFragment)))
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.list_my_interests), modifier = Modifier.weight(1f))
                    Switch(checked = enabled, onCheckedChange = null)
                }
            }
            when (val content = state.content) {
                is ListState.ListItemState -> ListItemContent(this@ListFragment, layoutData, content, 0).q(currentComposer, 0)
                is ListState.ListStateBinder -> ListRefreshContent(this@ListFragment, content, 0).q(currentComposer, 0)
                null -> {}
            }
        }
    }

    @Composable
    fun ItemContent(layoutData: ListLayoutData, state: ListState.ListItemState) {
        render(
            layoutData.mode,
            ArrayList(state.items),
            listState.value,
            { item -> viewModel.items.dispatch(ListEvent.FavoriteElementClicked(item.id)) },
            { item -> viewModel.items.dispatch(item.tapAction) },
            layoutData.analytics.screenName,
        )
    }

    /** The empty page: the first commit's [EmptyView] ([EmptyItemFactory], bound by [EmptyStateBinder]). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun EmptyContent(binder: ListState.ListStateBinder) {
        AndroidView(
            factory = EmptyItemFactory(this) as (Context) -> EmptyView,
            modifier = Modifier.fillMaxWidth(),
            update = EmptyStateBinder(binder, this) as (EmptyView) -> Unit,
        )
    }

    companion object {
        @JvmField
        val DELEGATED_PROPERTIES: Array<KProperty<Any>> = emptyArray()

        @JvmStatic
        fun createState(fragment: ListFragment): LazyGridState = LazyGridState()
    }
}
