package app.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list screen's row holder. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
