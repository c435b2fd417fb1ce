package activities

import activitywiring.ActivitiesListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import app.list.items.ActivityItemContent
import app.list.items.ActivitySemanticsHandler
import app.navigation.RouteController
import com.allevan.event.activity.ActivitiesListLayoutData
import jq.LogProvider
import listmodel.ActivityItems
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import resolution.getOrThrow
import v4.FeatureLayout
import yr.l_2

/**
 * The activities list screen (`Event.ActivitiesList` v1), in Compose: its title and subtitle, then each activity its
 * view model keeps as its card ([app.list.items.CarouselHost.ActivityCard]: image and name), its subtitle under it;
 * a card's tap opens the list's item route with the activity's id ([ActivitySemanticsHandler]). With the params' editing
 * icons, a card's action button (its add icon, or its remove icon once saved) and long tap add the activity to the
 * user's activities ("MyActivities") or remove it. With none left, the favourites' empty page shows, unless the params
 * hide an empty list.
 */
class ActivitiesListFragment(val layoutData: ActivitiesListLayoutData) : FeatureLayout() {

    @JvmField
    val router: Lazy<RouteController> = lazy { KoinJavaComponent.get<RouteController>(RouteController::class.java) }

    // ActivityAssembly binds the view model as a ViewModel qualified by its class, the layout data its parameter.
    private val viewModel: ActivitiesListViewModel by lazy {
        LogProvider.locator().resolve(ViewModel::class, ActivitiesListViewModel::class.java, ParamsHolder(layoutData))
            .getOrThrow() as ActivitiesListViewModel
    }

    private val myActivities: ActivityRepository<Long> by lazy { LogProvider.require().get<ActivityRepository<Long>>("MyActivities") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { ScreenContent() } }

    @Composable
    fun ScreenContent() {
        val activities by viewModel.activities.collectAsState(null)
        val onItemClick = ActivitySemanticsHandler(this, 1)
        val onClick = l_2<Any?, Any?> { id -> onItemClick.k(ActivityList.Entry(id as Long)) }
        val saved by myActivities.observeIds().collectAsState(emptySet())
        val editing = layoutData.editing
        val onLongClick = l_2<Any?, Any?> { id ->
            val activityId = id as Long
            if (editing != null) if (activityId in myActivities.ids()) myActivities.remove(activityId) else myActivities.add(activityId)
        }
        LazyColumn {
            listOfNotNull(layoutData.title, layoutData.subtitle).forEach { text -> item { Text(text, Modifier.padding(16.dp, 8.dp), fontSize = 18.sp) } }
            val list = activities ?: return@LazyColumn
            val page = layoutData.favoriteConfig?.emptyPage
            if (list.isEmpty() && !layoutData.hideEmpty && page != null) {
                listOfNotNull(page.title, page.subtitle).forEach { text -> item { Text(text, Modifier.padding(16.dp, 8.dp)) } }
            }
            items(list, key = { it.id }) { activity ->
                val action = editing?.let { if (activity.id in saved) it.remove else it.add }
                val item = ActivityItems.ActivityItem(activity.id, activity.name, activity.photos.firstOrNull().orEmpty(), action?.icon, action?.accessibilityLabel)
                val modifier = Modifier.padding(16.dp, 8.dp).fillMaxWidth().height(160.dp)
                ActivityItemContent(modifier, item, onClick, onLongClick, 0).q(currentComposer, 0)
                activity.subtitle?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            }
        }
    }

    companion object {
        /** The compiler's stability of the screen's class, as the lambdas read it. */
        const val STABILITY: Int = 0
    }
}
