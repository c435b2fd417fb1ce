/*
 * Base holder for search rows. The adapter calls bind for each position, and ViewDataViewHolder
 * implements it for title-subtitle rows by setting up the click handler and the text, then
 * starting the image load.
 */
package search2

import android.view.View
import app.overlay.ImageLoader
import app.touch.bindBounceTouch
import app.ui.draw.DrawViewHolder
import com.allevan.lorroren.search.logic.SearchEntry

public abstract class SearchEntryViewHolder(view: View) : DrawViewHolder(view) {

    public abstract fun bind(
        viewData: SearchEntry.ViewData
    )

    public abstract class ViewDataViewHolder<D : SearchEntry.ViewData>(
        view: View
    ) : SearchEntryViewHolder(view) {
        final override fun bind(
            viewData: SearchEntry.ViewData
        ) {
            // Both casts are unchecked against D, so a holder other than TitleSubtitleViewHolder,
            // or data other than TitleSubtitle, throws ClassCastException.
            val holder = this as SearchEntryAdapter.TitleSubtitleViewHolder
            val data = viewData as SearchEntry.ViewData.TitleSubtitle
            val adapter = holder.adapter

            with(holder.binding) {
                root.bindBounceTouch(1000) {
                    // The lambda captures this bind's data, so a tap reports the item currently
                    // shown, not one from an earlier bind.
                    adapter.clickListener(data)
                }
                titleView.text = data.title
                ImageLoader.setSubtitle(
                    subtitleView,
                    data.subtitle
                )

                // Clearing the image first keeps a reused row from showing the previous item's
                // picture while the new one loads.
                image.setImageResource(android.R.color.transparent)
                // The load is started on the adapter's lifecycle scope, and its result is kept in
                // jobs from DrawViewHolder.
                jobs.add(
                    ImageLoader.loadImage(
                        image,
                        data.image,
                        adapter.lifecycleOwner
                    )
                )
            }
        }
    }
}
