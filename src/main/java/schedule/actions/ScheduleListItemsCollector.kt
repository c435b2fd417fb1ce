/*
 * Submits a list state's items to the fragment's adapter or hides the list on null, first working
 * out whether the update counts as changed.
 */
package schedule.actions

import android.view.View
import com.allevan.event.schedule.viewmodel.ListViewState.Content as ScheduleListState

internal class ScheduleListItemsCollector(private val fragment: ScheduleListFragment) {

    fun collect(state: ScheduleListState?) {
        if (state != null) {
            fragment.binding.scheduleList.visibility = View.VISIBLE
            val adapter = fragment.adapter
            val items = state.items
            val current = adapter.currentList
            // True when the new items are not the same set as the ones currently shown
            val animate = current.isEmpty() || items.isEmpty() || current.size != items.size ||
                current.toMutableList().run {
                    if (items.isNotEmpty()) {
                        for (item in items) {
                            if (!removeIf { it == item }) {
                                return@run true
                            }
                        }
                        return@run false
                    } else {
                        return@run false
                    }
                }

            // The flag and a scroll task for this state go with the submitted items.
            adapter.submitList(
                items,
                OptionalTask(animate, ScrollToSessionTask(fragment, state)),
            )
        } else {
            fragment.binding.scheduleList.visibility = View.INVISIBLE
        }
    }
}
