package schedule.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.lifecycleScope
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.filter.FilterSection
import app.ui.filter.LazyIndexing as FilterSectionAdapter
import com.allevan.lorroren.filtering.FilterInfo
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.filtering.FilteringPredicate
import selection.ActivityRepository
import app.details.ScheduleItemDetailFeature
import app.navigation.RouteController
import app.schedule.MySchedulePreferenceSetter
import app.schedule.TopBarStateFlow
import com.allevan.event.schedule.ui.timeline.TimelineAdapter
import com.allevan.event.schedule.ui.timeline.TimelineLayoutManager
import com.allevan.event.schedule.ScheduleLayoutData
import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import databinding.FragmentScheduleListBinding
import datepicker.LazyIndexing
import injection.LogProvider
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.distinctUntilChanged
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
 * its detail (`Event.ScheduleItemDetail`), on its heart adds it to or removes it from the user's schedule;
 * the my-schedule toggle keeps only the saved items; the filter sheet's options (the filtering's checkbox filters)
 * narrow the items; with none left, the empty page shows. The top bar's button switches between the list and the
 * timeline (the day's items placed by time in their stages' rows), whose items open their detail too.
 */
class ScheduleListFragment(val layoutData: ScheduleLayoutData) : FeatureLayout() {

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = emptyArray()
    }

    // ScheduleAssembly binds the view model as a ViewModel qualified by its class, the layout data its parameter; kept
    // by the fragment's view model store (cleared with it, which ends its scope).
    val viewModel: ScheduleListViewModel by viewModels {
        viewModelFactory {
            initializer {
                LogProvider.locator().resolve(ViewModel::class, ScheduleListViewModel::class.java, ParamsHolder(layoutData))
                    .getOrThrow() as ScheduleListViewModel
            }
        }
    }

    lateinit var binding: FragmentScheduleListBinding

    val adapter by lazy {
        ScheduleAdapter(
            { id -> viewModel.scheduleSource.dispatch(ScheduleAction.User.TappedScheduleItem(id)) },
            ScheduleToggleHandler(this),
        )
    }

    fun viewModel() = viewModel

    fun binding() = binding

    val timelineAdapter by lazy {
        TimelineAdapter(layoutInflater, viewModel.timezoneProvider, lifecycleScope, ScheduleItemTapHandler(this))
    }

    /** The options selected in the filter sheet. */
    private val selectedFilters = ActivityRepository<String>()

    /** The list's filtering: its predicate AND, for each filter with options selected, those options' predicates joined by its operator. */
    private fun applyFilters(filters: List<Pair<String, FilterInfo.CheckBox>>, selected: Set<String>) {
        val filtering = layoutData.filtering ?: return
        val chosen = filters.mapNotNull { (key, filter) ->
            val options = filter.options.filterIndexed { option, _ -> "$key:$option" in selected }
            if (options.isEmpty()) null else FilteringPredicate.Logic(filter.operator, options.map { it.predicate })
        }
        val predicate = FilteringPredicate.Logic(FilteringPredicate.Operator.AND, listOf(filtering.predicate) + chosen)
        viewModel.filteringHandler.computeFiltering(FilteringInfo(predicate, filtering.filters), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.scheduleTitle.text = layoutData.title
        binding.scheduleTitle.visibility = if (layoutData.title == null) View.GONE else View.VISIBLE
        val filters = layoutData.filtering?.filters.orEmpty().mapNotNull { (key, filter) -> (filter as? FilterInfo.CheckBox)?.let { key to it } }
            .sortedBy { it.second.index }
        binding.filterButton.visibility = if (filters.isEmpty()) View.GONE else View.VISIBLE
        binding.filterButton.setOnClickListener {
            binding.filterSheet.visibility = if (binding.filterSheet.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        val sections = filters.map { (key, filter) ->
            binding.filterSheet.addView(TextView(requireContext()).apply { text = filter.label })
            val section = FilterSectionAdapter(key, selectedFilters)
            binding.filterSheet.addView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = section
            })
            section
        }
        binding.scheduleList.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleList.adapter = adapter
        binding.timeline.layoutManager = TimelineLayoutManager(timelineAdapter)
        binding.timeline.adapter = timelineAdapter
        viewLifecycleOwner.lifecycleScope.launch { TimelineCollector.collect(this@ScheduleListFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            TopBarStateFlow(viewModel.scheduleSource.state).distinctUntilChanged().collect { topBar ->
                binding.topBar.removeAllViews()
                topBar.buttons.forEach { button ->
                    binding.topBar.addView(Button(requireContext()).apply {
                        text = button.title ?: button.accessibilityLabel
                        contentDescription = button.accessibilityLabel
                        setOnClickListener { TopBarActionTask(this@ScheduleListFragment, button).invoke() }
                    })
                }
            }
        }
        binding.myScheduleToggle.setOnClickListener { MySchedulePreferenceSetter(viewModel).k(binding.myScheduleToggle.isChecked) }
        binding.datePicker.listener = LazyIndexing { date -> viewModel.scheduleSource.dispatch(ScheduleAction.User.TappedDay(date)) }
        viewLifecycleOwner.lifecycleScope.launch { DatePickerCollector(this@ScheduleListFragment).collect(this) }
        viewLifecycleOwner.lifecycleScope.launch { ScheduleListCollector(this@ScheduleListFragment).collect(this) }
        viewLifecycleOwner.lifecycleScope.launch { EmptyStateCollector(this@ScheduleListFragment).collect(this) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scheduleSource.tappedItems.collect { id ->
                val route = Route.Push(FeatureInfo(ScheduleItemDetailFeature.FEATURE_KEY, buildJsonObject { put("scheduleItemId", id) }))
                KoinJavaComponent.get<RouteController>(RouteController::class.java).navigate(route, this@ScheduleListFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            selectedFilters.selected.collect { selected ->
                filters.forEachIndexed { index, (key, filter) ->
                    sections[index].items = filter.options.mapIndexed { option, it -> FilterSection.Item("$key:$option", it.label, "$key:$option" in selected) }
                }
                applyFilters(filters, selected)
            }
        }
        viewModel.scheduleSource.dispatch(ScheduleAction.LoadItems)
    }
}

/** The timeline view's state, as the timeline's collector reads it. */
internal val ScheduleListViewModel.timelineState get() = liveSessionsFlow
