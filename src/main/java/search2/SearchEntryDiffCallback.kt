/*
 * Tells DiffUtil how to match search entries. Two TitleSubtitle items count as the same item when
 * their title, subtitle and image are equal, and as unchanged when their routeLink also matches.
 */
package search2

import androidx.recyclerview.widget.DiffUtil
import com.allevan.lorroren.search.logic.SearchEntry

public class SearchEntryDiffCallback : DiffUtil.ItemCallback<SearchEntry.ViewData>() {
    override fun areItemsTheSame(
        oldItem: SearchEntry.ViewData,
        newItem: SearchEntry.ViewData
    ): Boolean {

        // Any pair where either side is not a TitleSubtitle counts as different, so the list
        // treats it as a removal plus an insertion.
        if(oldItem is SearchEntry.ViewData.TitleSubtitle &&
            newItem is SearchEntry.ViewData.TitleSubtitle &&
            oldItem.title == newItem.title &&
            oldItem.subtitle == newItem.subtitle &&
            oldItem.image == newItem.image
        ) {
            return true
        }

        return false
    }

    override fun areContentsTheSame(
        oldItem: SearchEntry.ViewData,
        newItem: SearchEntry.ViewData
    ): Boolean {

        // DiffUtil asks this only after areItemsTheSame returned true, so in practice only
        // routeLink can differ here; a differing routeLink makes the row rebind in place.
        if(oldItem is SearchEntry.ViewData.TitleSubtitle &&
            newItem is SearchEntry.ViewData.TitleSubtitle &&
            oldItem.title == newItem.title &&
            oldItem.subtitle == newItem.subtitle &&
            oldItem.image == newItem.image &&
            oldItem.routeLink == newItem.routeLink
        ) {
            return true
        }

        return false
    }
}
