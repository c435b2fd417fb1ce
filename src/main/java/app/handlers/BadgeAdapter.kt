/*
 * Keeps the badges shown and binds each one to a padded text row: its name, its image at the
 * start, and half opacity when unearned. submit swaps in a new list and redraws every row, and
 * tapping a row passes its badge to onBadgeClick.
 */
package app.handlers

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import badges.BadgeViewData

/** The badge sheet's rows: each badge's image and name (an unearned one dimmed); a tap calls [onBadgeClick]. */
class BadgeAdapter(@JvmField val onBadgeClick: (BadgeViewData) -> Unit) : RecyclerView.Adapter<BadgeAdapter.Holder>() {
    @JvmField var items: List<BadgeViewData> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submit(badges: List<BadgeViewData>) {
        items = badges
        // No diff is computed, so each submit redraws every row.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        setPadding(32, 24, 32, 24)
        compoundDrawablePadding = 16
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val badge = items[position]
        holder.label.text = badge.name
        holder.label.alpha = if (badge.isEarned) 1f else 0.5f
        holder.label.setCompoundDrawablesWithIntrinsicBounds(badge.image, null, null, null)
        // The listener is set again on each bind, so a recycled row always reports the badge it
        // shows now.
        holder.label.setOnClickListener { onBadgeClick(badge) }
    }

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)
}
