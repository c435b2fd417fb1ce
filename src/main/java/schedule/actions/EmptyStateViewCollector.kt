/*
 * Shows and binds the empty view for a non-null EmptyState, otherwise hides it.
 */
package schedule.actions

import android.view.View
import com.allevan.lorroren.empty.EmptyState

internal class EmptyStateViewCollector(private val fragment: ScheduleListFragment) {

    fun collect(state: EmptyState?) = with(fragment.binding.emptyView) {
        if (state != null) {
            this.visibility = View.VISIBLE
            bind(state, fragment, fragment.viewModel.screenName)
        } else {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            this.visibility = View.INVISIBLE
        }
    }
}
