package layouts

import activitywiring.ActivitiesListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.details.ActivityDetailFeature
import app.navigation.RouteController
import com.allevan.event.activity.ActivitiesListLayoutData
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import injection.LogProvider
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import qg.Activity
import resolution.getOrThrow
import v4.FeatureLayout

/**
 * The activities list screen (`Event.ActivitiesList` v1): its title, then each activity its view model keeps (name and
 * subtitle); a tap opens the activity's detail (`Event.ActivityDetail` with its `activityId`). With none left, the
 * favourites' empty page shows, unless the params hide an empty list.
 */
class ActivitiesListLayoutWrapper(val layoutData: ActivitiesListLayoutData) : FeatureLayout() {

    // ActivityAssembly binds the view model as a ViewModel qualified by its class, the layout data its parameter.
    private val viewModel: ActivitiesListViewModel by lazy {
        LogProvider.locator().resolve(ViewModel::class, ActivitiesListViewModel::class.java, ParamsHolder(layoutData))
            .getOrThrow() as ActivitiesListViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = (view as ViewGroup).getChildAt(0) as LinearLayout
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activities.collect { show(rows, it) }
        }
    }

    private fun show(rows: LinearLayout, activities: List<Activity>) {
        rows.removeAllViews()
        listOfNotNull(layoutData.title, layoutData.subtitle).forEach { rows.addView(TextView(requireContext()).apply { text = it }) }
        if (activities.isEmpty()) {
            val page = layoutData.favoriteConfig?.emptyPage
            if (!layoutData.hideEmpty && page != null) {
                listOfNotNull(page.title, page.subtitle).forEach { rows.addView(TextView(requireContext()).apply { text = it }) }
            }
            return
        }
        activities.forEach { activity ->
            val open = View.OnClickListener { openDetail(activity) }
            listOfNotNull(activity.name, activity.subtitle).forEach {
                rows.addView(TextView(requireContext()).apply { text = it; setOnClickListener(open) })
            }
        }
    }

    private fun openDetail(activity: Activity) {
        val route = Route.Push(FeatureInfo(ActivityDetailFeature.FEATURE_KEY, buildJsonObject { put("activityId", activity.id) }))
        KoinJavaComponent.get<RouteController>(RouteController::class.java).navigate(route, this)
    }
}
