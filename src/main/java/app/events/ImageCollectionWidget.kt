package app.events

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.ImageService
import app.navigation.RouteController
import app.overlay.EdgeSpacingDecoration
import app.overlay.OverlayTouchListener
import app.overlay.attachTouchListeners
import androidx.constraintlayout.widget.ConstraintLayout
import britelin.WidgetEventAnalytics
import com.allevan.lorroren.links.resolver.LinkResolver
import com.google.android.material.card.MaterialCardView

/**
 * The image collection widget: its title and its items' cards (image, label) in a row scrolled sideways ([LazyIndexing], spaced
 * by the first commit's [EdgeSpacingDecoration]);
 * an item's tap opens its link's route ([ItemSelectHandler]), then records its event ([ItemClickHandler]).
 */
class ImageCollectionWidget(context: Context, title: String?, items: List<LazyIndexing.Item>, images: ImageService, private val routeController: RouteController, private val links: LinkResolver) :
    LinearLayout(context) {
    /** The room between its cards: the item spacing less the cards' shadow allowance ([ResourceFactory]). */
    private val itemSpacing by lazy { ResourceFactory(context, 0).invoke() as Int }

    init {
        orientation = VERTICAL
        if (title != null) addView(TextView(context).apply { text = title })
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(EdgeSpacingDecoration(itemSpacing))
            adapter = LazyIndexing(items, images) { item -> ItemSelectHandler(this@ImageCollectionWidget, FragmentManager.findFragment(this@ImageCollectionWidget)).invoke(item) }
        })
    }

    /** Opens [link]'s route from [navigator]. */
    fun openLink(link: String, navigator: Fragment) {
        links.resolve(link, null)?.let { routeController.navigate(it, navigator) }
    }
}

/** The image collection's items, a card each (image, label; a grey card until its image is read); an item's touch tints it ([WindowTouchHandler]), its tap ([ItemClickHandler]) runs [onItemClick] with its item. */
class LazyIndexing(private val items: List<Item>, private val images: ImageService, private val onItemClick: (Item) -> Unit) :
    RecyclerView.Adapter<LazyIndexing.ViewHolder>() {

    /** An item: its [image], [label] and [description], the [link] its tap opens, and its tap's event. */
    class Item(@JvmField val image: String, @JvmField val label: String?, @JvmField val description: String?, @JvmField val link: String, @JvmField val analytics: WidgetEventAnalytics?)

    /** An item's views: its [root], its [card], the card's [image] and [label]. */
    class Binding(@JvmField val root: ConstraintLayout, @JvmField val card: MaterialCardView, @JvmField val image: ImageView, @JvmField val label: TextView)

    class ViewHolder(@JvmField val binding: Binding, @JvmField val onItemClick: (Item) -> Unit) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = ContextThemeWrapper(parent.context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val size = (120 * context.resources.displayMetrics.density).toInt()
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; layoutParams = LinearLayout.LayoutParams(size, size) }
        val label = TextView(context)
        val card = MaterialCardView(context).apply { addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; addView(image); addView(label) }) }
        // the placeholder look, until the item's image is read (DependencyCheckAction)
        card.setCardBackgroundColor(Color.LTGRAY)
        image.setBackgroundColor(Color.LTGRAY)
        val root = ConstraintLayout(context).apply { addView(card) }
        return ViewHolder(Binding(root, card, image, label), onItemClick)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.image.contentDescription = item.description ?: item.image
        images.load(item.image, holder.binding.image) { DependencyCheckAction(holder, 0).invoke(it) }
        holder.binding.label.text = item.label
        holder.binding.label.visibility = if (item.label == null) View.GONE else View.VISIBLE
        val root = holder.binding.root
        root.attachTouchListeners(OverlayTouchListener(root.context, WindowTouchHandler(root) as (View, MotionEvent) -> Boolean) { event -> ItemClickHandler(holder, item).invoke(event) })
    }
}
