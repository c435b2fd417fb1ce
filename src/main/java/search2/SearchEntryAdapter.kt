/*
 * Shows search results in a RecyclerView list, using SearchEntryDiffCallback to diff each
 * submitted list. Each TitleSubtitle item maps to view type 1. onCreateViewHolder inflates the
 * matching layout, checks that its four child views exist and wraps them in a
 * TitleSubtitleViewHolder. That holder's init sets colors, text styles and card visibility once
 * per holder. Binding and recycling go to the holder, which reads clickListener and lifecycleOwner
 * back through its adapter property.
 */
package search2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import app.databinding.LazyListItem
import app.presentation.ColorResolver
import app.services.LogProvider
import app.text.applyTextStyle
import app.theme.Theme
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.ColorScheme
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.leap.breyerfest.R
import h6.b_2

@Suppress("unused")
public class SearchEntryAdapter(
    val cardVisible: Boolean,
    val clickListener: (SearchEntry.ViewData) -> Unit,
    val lifecycleOwner: LifecycleCoroutineScope
) : ListAdapter<SearchEntry.ViewData, SearchEntryViewHolder>(SearchEntryDiffCallback()) {

    /**
     * Only TitleSubtitle has a view type, and the 1 here must match the branch in
     * onCreateViewHolder; any other item kind throws here before a holder is created.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchEntry.ViewData.TitleSubtitle -> 1
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Being inner, the holder reads the adapter's cardVisible in init and exposes the adapter so
     * the base class's bind can reach clickListener and lifecycleOwner.
     */
    inner class TitleSubtitleViewHolder(
        val binding: LazyListItem
    ) : SearchEntryViewHolder.ViewDataViewHolder<SearchEntry.ViewData.TitleSubtitle>(binding.root) {

        val adapter: SearchEntryAdapter
            get() = this@SearchEntryAdapter

        /**
         * Styling runs once when the holder is built, not on each bind, so it depends only on the
         * theme and cardVisible and stays the same when the holder is reused for other rows.
         */
        init {
            val textStyle = Theme

            val cardSet = ColorScheme
            val cardColor = cardSet.item
            // The white drawable is tinted with this color state list, so the visible background
            // comes from the card's background colors, with white only as the base.
            val colorStateList = cardColor.background.colorStateList()

            val background = ColorDrawable(Color.WHITE).apply {
                setTintList(colorStateList)
            }

            with(binding) {
                root.background = background
                titleView.apply {
                    // The third argument is the fallback color from the default primary text
                    // palette; the subtitle below falls back to the secondary text color and the
                    // stroke to the secondary outline color.
                    setTextColor(
                        ColorResolver.resolveColor(
                            LogProvider.serviceLocator(),
                            cardColor.backupKeys("name"),
                            ColorNode.defaultColors().text.primary
                        )
                    )
                    // The title style is resolved under "name" with kind headlineM; the subtitle
                    // uses "subtitle" with headlineS.
                    with(textStyle.textStyles) {
                        applyTextStyle(resolve("name", TextStyle.Kind.headlineM))
                    }
                }
                subtitleView.apply {
                    setTextColor(
                        ColorResolver.resolveColor(
                            LogProvider.serviceLocator(),
                            cardColor.backupKeys("subtitle"),
                            ColorNode.defaultColors().text.secondary
                        )
                    )
                    with(textStyle.textStyles) {
                        applyTextStyle(resolve("subtitle", TextStyle.Kind.headlineS))
                    }
                }
                cardView.apply {
                    setStrokeColor(
                        ColorResolver.resolveColor(
                            LogProvider.serviceLocator(),
                            cardColor.border.backupKeys("stroke"),
                            ColorNode.defaultColors().outline.secondary
                        )
                    )
                    // When cardVisible is false, the card is set to GONE, so it takes no space in
                    // the row's layout rather than just being hidden.
                    visibility = when(cardVisible) {
                        false -> View.GONE
                        else -> View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchEntryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when(viewType){
            1 -> {
                val view = layoutInflater.inflate(R.layout.search_item_title_subtitle, parent, false)
                // Look up the child views, remembering the id of the first one that is missing
                var missingId = R.id.cardView
                // Lookups run in the order card, image, subtitle, title, and missingId is advanced
                // just before each one. For example, if the card and image are found but the
                // subtitle result is null, missingId stays at search_item_subtitle and the title
                // is never looked up.
                val cardView = b_2.g<MaterialCardView>(view, R.id.cardView)
                if (cardView != null) {
                    missingId = R.id.search_item_iv
                    val image = b_2.g<AppCompatImageView>(view, R.id.search_item_iv)
                    if (image != null) {
                        missingId = R.id.search_item_subtitle
                        val subtitleView = b_2.g<MaterialTextView>(view, R.id.search_item_subtitle)
                        if (subtitleView != null) {
                            missingId = R.id.search_item_title
                            val titleView = b_2.g<MaterialTextView>(view, R.id.search_item_title)
                            if (titleView != null) {
                                // The root view is cast to FrameLayout, so the layout's root must
                                // be a FrameLayout or this throws ClassCastException.
                                return TitleSubtitleViewHolder(
                                    LazyListItem(view as FrameLayout, cardView, image, subtitleView, titleView)
                                )
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message names the resource of the
                // first view that was not found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: SearchEntryViewHolder, position: Int) {
        // The holder's bind casts both the holder and the item to their concrete types.
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: SearchEntryViewHolder) {
        // RecyclerView calls this before a holder is reused for another position, so the holder
        // can let go of work started in bind.
        holder.recycle()
    }
}
