package app.ui.draw

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/** A row's holder that keeps the jobs its binding started; [recycle] cancels them. */
abstract class DrawViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val jobs = mutableListOf<Job>()

    fun recycle() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
