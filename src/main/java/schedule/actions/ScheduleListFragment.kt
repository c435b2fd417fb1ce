package schedule.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.details.ScheduleItemDetailFeature
import app.navigation.RouteController
import com.allevan.event.schedule.ScheduleLayoutData
import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import databinding.FragmentScheduleListBinding
import datepicker.LazyIndexing
import injection.LogProvider
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import resolution.getOrThrow
import v4.FeatureLayout

/**
 * The schedule screen (`Event.Schedule` v1): its title, the date picker of the event's days and the list of the
 * selected day's items by start time, from its view model's store; a tap on a day shows that day's, on an item opens
 * its detail (`Event.ScheduleItemDetail`), on its heart adds it to or removes it from the user's schedule.
 */
class ScheduleListFragment(val layoutData: ScheduleLayoutData) : FeatureLayout() {

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = emptyArray()
    }

    // ScheduleAssembly binds the view model as a ViewModel qualified by its class, the layout data its parameter.
    val viewModel: ScheduleListViewModel by lazy {
        LogProvider.locator().resolve(ViewModel::class, ScheduleListViewModel::class.java, ParamsHolder(layoutData))
            .getOrThrow() as ScheduleListViewModel
    }

    lateinit var binding: FragmentScheduleListBinding

    val adapter by lazy {
        ScheduleAdapter(
            { id -> viewModel.scheduleSource.dispatch(ScheduleAction.User.TappedScheduleItem(id)) },
            ScheduleToggleHandler(this),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.scheduleTitle.text = layoutData.title
        binding.scheduleTitle.visibility = if (layoutData.title == null) View.GONE else View.VISIBLE
        binding.filterButton.visibility = View.GONE
        binding.scheduleList.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleList.adapter = adapter
        binding.datePicker.listener = LazyIndexing { date -> viewModel.scheduleSource.dispatch(ScheduleAction.User.TappedDay(date)) }
        viewLifecycleOwner.lifecycleScope.launch { DatePickerCollector(this@ScheduleListFragment).collect(this) }
        viewLifecycleOwner.lifecycleScope.launch { ScheduleListCollector(this@ScheduleListFragment).collect(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scheduleSource.tappedItems.collect { id ->
                val route = Route.Push(FeatureInfo(ScheduleItemDetailFeature.FEATURE_KEY, buildJsonObject { put("scheduleItemId", id) }))
                KoinJavaComponent.get<RouteController>(RouteController::class.java).navigate(route, this@ScheduleListFragment)
            }
        }
        layoutData.filtering?.let { viewModel.filteringHandler.computeFiltering(it, this) }
        viewModel.scheduleSource.dispatch(ScheduleAction.LoadItems)
    }
}
