package fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.list.viewmodel.ListReducer
import com.allevan.lorroren.list.viewmodel.ListViewModel
import com.allevan.lorroren.list.viewmodel.SelectedList
import com.leap.breyerfest.R
import kotlinx.coroutines.launch
import lorroren.list.ListContent
import lorroren.list.ListItem
import org.koin.java.KoinJavaComponent
import v4.FeatureLayout
import widgetservices.WidgetItemProvider
import widgetservices.WidgetItemResolver

/**
 * The list screen (a ListLayoutMapper's feature): its view model (ListAssembly's, with [layoutData]) gives
 * the content, the items (image where the mode shows images, title, subtitle, heart) with the widgets placed among them, or the empty
 * page (its top widget collection, image, title, subtitle). Above them the filter bar: the My favourites
 * toggle. A row's tap opens the list's route with the item's id; the heart's tap adds or removes the favourite.
 * Shown with plain views, one row under the other.
 */
class ListFragment(val layoutData: ListLayoutData) : FeatureLayout() {

    val viewModel: ListViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, ListViewModel::class.java, mq.a_2(layoutData)).value as ListViewModel
    }

    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val scroll = ScrollView(context).apply { addView(content) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (layoutData.favoriteConfig != null) addView(CheckBox(context).apply {
                setText(R.string.list_my_favorites)
                isChecked = SelectedList.MyFavorites in viewModel.items.state.value.selectedList
                setOnCheckedChangeListener { _, checked ->
                    viewModel.items.dispatch(ListEvent.ToggleMyFavorites(checked))
                    // the filter bar's filter applied again, over the items the toggle leaves
                    viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this@ListFragment)))
                }
            })
            addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scroll = content.parent as ScrollView
        viewModel.items.dispatch(ListEvent.ScreenLoaded(this, ListReducer.UiClient { scroll.scrollTo(0, 0) }))
        viewModel.items.dispatch(ListEvent.FilterChanged(viewModel.filteringFor(this)))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.state.collect { state -> state.content?.let(::show) }
        }
    }

    private fun show(listContent: ListContent) {
        val context = content.context
        val screenName = layoutData.analytics.screenName
        content.removeAllViews()
        when (listContent) {
            is ListContent.ListItemState -> listContent.items.forEach { item ->
                content.addView(
                    when (item) {
                        is ListItem.ActivityItem -> itemRow(context, item)
                        is ListItem.WidgetItem -> item.widget.createView(context, screenName)
                    }
                )
            }
            is ListContent.ListStateBinder -> {
                listContent.topWidgetCollection?.let { name ->
                    val widgets = KoinJavaComponent.get<WidgetItemProvider>(WidgetItemProvider::class.java).instance(name)?.widgets.orEmpty()
                    KoinJavaComponent.get<WidgetItemResolver>(WidgetItemResolver::class.java).resolve(widgets)
                        .forEach { content.addView(it.createView(context, screenName)) }
                }
                listContent.imageName?.let { content.addView(image(context, it)) }
                content.addView(TextView(context).apply { text = listContent.title; gravity = Gravity.CENTER; textSize = 18f })
                listContent.subtitle?.let { content.addView(TextView(context).apply { text = it; gravity = Gravity.CENTER }) }
            }
        }
    }

    /** An item's row: its image, title and subtitle (a tap opens the item), its heart (a tap dispatches its action). */
    private fun itemRow(context: Context, item: ListItem.ActivityItem): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // a table shows its items' images only when it says so
        if ((layoutData.mode as? ListMode.Table)?.displayImages != false) addView(image(context, item.image.orEmpty()))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = item.title; textSize = 16f })
            item.subtitle?.let { addView(TextView(context).apply { text = it }) }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        item.favoriteIcon?.let { icon ->
            addView(image(context, icon).apply {
                contentDescription = item.favoriteDescription ?: icon
                setOnClickListener { viewModel.items.dispatch(item.tapAction) }
            })
        }
        setOnClickListener { viewModel.items.dispatch(ListEvent.FavoriteElementClicked(item.id)) }
    }

    /** The image named (a placeholder where the content has no such art). */
    private fun image(context: Context, name: String): ImageView = ImageView(context).apply {
        contentDescription = name
        setBackgroundColor(Color.LTGRAY)
        val size = (48 * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
    }
}
