package app.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.leap.breyerfest.R
import selection.ActivityRepository

/**
 * A filter sheet's section of [items]: an option's row shows its label, checked when selected; a tap adds it to or
 * removes it from the selected options of [repository].
 */
class LazyIndexing(
    @JvmField val sectionIdentifier: String,
    @JvmField val repository: ActivityRepository<String>,
) : RecyclerView.Adapter<LazyIndexing.FilterViewHolder>() {

    /** What a tap on an option's row does besides toggling it (`FilterItemClickHandler`); nothing by default. */
    @JvmField var onItemClick: yr.l_2<FilterSection.Item, Unit> = yr.l_2 { }

    var items: List<FilterSection.Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class FilterViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox) {
        val presenter: LazyIndexing get() = this@LazyIndexing
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_option, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        holder.checkBox.text = item.name
        holder.checkBox.isChecked = item.selected
        holder.checkBox.setOnClickListener { FilterToggleClickHandler(holder, item).k(it) }
    }
}
