package app.list.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.list.viewmodel.ListReducer
import com.allevan.lorroren.list.viewmodel.ListViewModel
import com.allevan.lorroren.list.viewmodel.SelectedList
import com.leap.breyerfest.R
import common.rememberImagePainter
import kotlin.reflect.KProperty
import lorroren.list.ListContent as ListState
import lorroren.list.ListToggleHandler
import org.koin.java.KoinJavaComponent
import v4.FeatureLayout
import widgetservices.WidgetItemProvider
import widgetservices.WidgetItemResolver

/**
 * The list screen (a ListLayoutMapper's feature), in Compose ([ListContent]): its view model (ListAssembly's, with
 * [layoutData]) gives the content, the items ([SectionListRenderer]: each a [ListItem] row) with the widgets placed
 * among them, or the empty page ([EmptyContent]). Above them the filter bar's My favourites toggle (with a
 * favoriteConfig). A row's tap opens the list's route with the item's id; the heart's tap adds or removes the favourite.
 */
class ListFragment(val layoutData: ListLayoutData) : FeatureLayout() {

    val viewModel: ListViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, ListViewModel::class.java, mq.a_2(layoutData)).value as ListViewModel
    }

    /** The rows' scroll state; the view model's scroll reset ([ResetStateAction]) brings it back to the top. */
    @JvmField
    val listState: Lazy<LazyGridState> = lazy { createState(this) }

    private val uiClient by lazy { ListViewModelFactory(this).a() as ListReducer.UiClient }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { ListContent(this@ListFragment).q(currentComposer, 0) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.items.dispatch(ListEvent.ScreenLoaded(this, uiClient))
        viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this)))
    }

    @Composable
    fun ScreenContent(layoutData: ListLayoutData) {
        val state by viewModel.items.state.collectAsState()
        Column {
            if (layoutData.favoriteConfig != null) {
                val toggle = ListToggleHandler(viewModel)
                val enabled = SelectedList.MyFavorites in state.selectedList
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).toggleable(enabled, role = Role.Switch) {
                        toggle.k(it)
                        // the filter bar's filter applied again, over the items the toggle leaves
                        viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this@ListFragment)))
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.list_my_favorites), modifier = Modifier.weight(1f))
                    Switch(checked = enabled, onCheckedChange = null)
                }
            }
            when (val content = state.content) {
                is ListState.ListItemState -> ItemContent(layoutData, content)
                is ListState.ListStateBinder -> EmptyContent(content)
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

    /** The empty page: its top widget collection's widgets, image, title and subtitle. */
    @Composable
    fun EmptyContent(binder: ListState.ListStateBinder) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            binder.topWidgetCollection?.let { name ->
                val widgets = KoinJavaComponent.get<WidgetItemProvider>(WidgetItemProvider::class.java).instance(name)?.widgets.orEmpty()
                KoinJavaComponent.get<WidgetItemResolver>(WidgetItemResolver::class.java).resolve(widgets).forEach { widget ->
                    AndroidView(factory = { context -> widget.createView(context, binder.screenName) }, modifier = Modifier.fillMaxWidth())
                }
            }
            binder.imageName?.let { Image(rememberImagePainter(it), contentDescription = it, modifier = Modifier.size(96.dp)) }
            Text(binder.title, fontSize = 18.sp, textAlign = TextAlign.Center)
            binder.subtitle?.let { Text(it, textAlign = TextAlign.Center) }
        }
    }

    companion object {
        @JvmField
        val DELEGATED_PROPERTIES: Array<KProperty<Any>> = emptyArray()

        @JvmStatic
        fun createState(fragment: ListFragment): LazyGridState = LazyGridState()
    }
}
