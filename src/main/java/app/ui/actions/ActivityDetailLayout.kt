/*
 * Shows one activity's text fields in three plain text views. onCreateView builds a vertical
 * column of three empty views, and onViewCreated fills them from a flow that looks the activity up
 * by id in each non-null database the holder emits. The lookup runs on the IO dispatcher while the
 * views are set in the collecting coroutine, which is tied to the view's lifecycle, so collecting
 * stops when the view is destroyed.
 */
package app.ui.actions

import activityrepo.ActivityByIdFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.event.dao.DatabaseHolder
import com.allevan.event.details.initializer.ActivityDetailLayoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import v4.FeatureLayout

/**
 * The activity detail screen: the name, subtitle and description of the activity of [layoutData] in the
 * event database (the container's DatabaseHolder), shown again whenever a new database is applied.
 */
class ActivityDetailLayout(val layoutData: ActivityDetailLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The order of the children is what onViewCreated relies on: index 0 is the name, 1
            // the subtitle and 2 the description.
            repeat(3) { addView(TextView(context)) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val texts = (0 until 3).map { (view as ViewGroup).getChildAt(it) as TextView }
        val holder = KoinJavaComponent.get<DatabaseHolder>(DatabaseHolder::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the time before a database is applied, and flowOn moves only the
            // upstream lookup to IO, so the views are still set on the lifecycle scope's main
            // dispatcher. A null activity (no row for the id) sets all three views to null,
            // clearing the text from the previous database.
            ActivityByIdFlow(holder.delegate.filterNotNull(), layoutData.activityId).flowOn(Dispatchers.IO).collect { activity ->
                texts[0].text = activity?.name
                texts[1].text = activity?.subtitle
                texts[2].text = activity?.description
            }
        }
    }
}
