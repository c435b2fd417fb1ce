package app.store.actions

import com.allevan.event.schedule.ScheduleLayoutData
import com.allevan.event.schedule.viewmodel.DisplayMode
import com.allevan.event.schedule.viewmodel.ListViewState
import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.event.schedule.viewmodel.ScheduleEnvironment
import com.allevan.event.schedule.viewmodel.ScheduleItems
import com.allevan.event.schedule.viewmodel.ScheduleListItem
import com.allevan.event.schedule.viewmodel.ScheduleListState
import com.allevan.event.schedule.viewmodel.ScheduleState
import com.allevan.event.schedule.viewmodel.ScheduleViewState
import com.allevan.event.schedule.viewmodel.SelectedView
import com.allevan.event.schedule.ui.timeline.TimelineAdapter
import com.allevan.lorroren.topbar.TopBarState
import com.allevan.event.schedule.viewmodel.ViewState
import com.allevan.event.schedule.viewmodel.loadItemsCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The schedule screen's store: its [ScheduleState], changed one action at a time. Loading reads the day's items in the
 * background ([loadItemsCoroutine]) and dispatches what it read; the user's saved items are followed as they change. A
 * tapped item's id goes to [tappedItems], for the screen to open its detail.
 */
class ScheduleSource(
    private val environment: ScheduleEnvironment,
    private val scope: CoroutineScope,
    private val layoutData: ScheduleLayoutData,
) {
    private val mutableState = MutableStateFlow(ScheduleState())

    val state: StateFlow<ScheduleState> = mutableState.asStateFlow()

    private val taps = MutableSharedFlow<Long>(extraBufferCapacity = 8)

    val tappedItems: SharedFlow<Long> = taps

    private val pending = ArrayDeque<ScheduleAction>()
    private val loads = AtomicInteger()
    private var dispatching = false

    // After the queue's fields: the saved ids' first value is dispatched as the collection starts
    init {
        scope.launch {
            environment.favorites.observeIds().collect { dispatch(ScheduleAction.MyScheduleIdsUpdated(it)) }
        }
    }

    /**
     * An action dispatched while another is reduced (the saved items' flow, emitted by the reducer saving an item) waits
     * its turn, so each step starts from the state the one before made.
     */
    fun dispatch(action: ScheduleAction) {
        synchronized(this) {
            pending.addLast(action)
            if (dispatching) return
            dispatching = true
        }
        while (true) {
            val next = synchronized(this) { pending.removeFirstOrNull() ?: null.also { dispatching = false } } ?: return
            mutableState.value = reduce(mutableState.value, next)
        }
    }

    fun a(action: ScheduleAction) = dispatch(action)

    private fun reduce(state: ScheduleState, action: ScheduleAction): ScheduleState = when (action) {
        is ScheduleAction.LoadItems -> state.also {
            // Loads run side by side: only the newest one's items are shown, an older one finishing later is dropped
            val load = loads.incrementAndGet()
            scope.launch { loadItemsCoroutine(environment, it).let { loaded -> if (load == loads.get()) dispatch(loaded) } }
        }
        is ScheduleAction.LoadedItemsFromDatabase -> shown(state.copy(items = action.items))
        is ScheduleAction.MyScheduleIdsUpdated -> shown(state.copy(mySchedule = action.ids))
        is ScheduleAction.User.TappedDay -> shown(state.copy(selectedDate = action.date))
        is ScheduleAction.User.TappedMySchedule ->
            state.copy(isFavoritesOnly = action.selected).also { scope.launch { dispatch(ScheduleAction.LoadItems) } }
        is ScheduleAction.User.TappedAddToMySchedule -> state.also { environment.favorites.add(action.scheduleItemId) }
        is ScheduleAction.User.TappedRemoveFromMySchedule -> state.also { environment.favorites.remove(action.scheduleItemId) }
        is ScheduleAction.User.TappedScheduleItem -> state.also { taps.tryEmit(action.scheduleItemId) }
        is ScheduleAction.User.ViewSelected -> shown(state.copy(selectedView = action.selectedView))
        else -> state
    }

    /**
     * The date picker's days, the list's rows of the selected day (each start time, then the items starting then), the
     * timeline's items of that day (those with a start and an end) and the top bar's button to the other view.
     */
    private fun shown(state: ScheduleState): ScheduleState {
        val days = state.items.map { it.timeSlot.dayOfEvent }.distinct().sorted()
        val selected = state.selectedDate?.takeIf { it in days } ?: days.firstOrNull()
        val rows = state.items.filter { it.timeSlot.dayOfEvent == selected }
            .groupBy { it.timeSlot.startDate }
            .flatMap { (_, items) ->
                listOf<ScheduleListItem>(ScheduleListItem.TimeSlotItem(items.first().timeSlot)) + items.map {
                    ScheduleItems.SessionItem(it.scheduleItem.id, it.scheduleItem.name, it.scheduleItem.subtitle, it.stage, it.scheduleItem.id in state.mySchedule, it)
                }
            }
        val timeline = state.items.filter { it.timeSlot.dayOfEvent == selected }.mapNotNull {
            val start = it.timeSlot.startDate ?: return@mapNotNull null
            val end = it.timeSlot.endDate ?: return@mapNotNull null
            TimelineAdapter.Item(it.scheduleItem.id, it.scheduleItem.name, start, end, it.stage, it.scheduleItem.id in state.mySchedule)
        }
        val otherView = if (state.selectedView == SelectedView.List) SelectedView.Timeline else SelectedView.List
        val topBar = TopBarState(listOf(TopBarState.TopBarButton<ScheduleAction>(null, null, otherView.label, ScheduleAction.User.ViewSelected(otherView))))
        return state.copy(
            selectedDate = selected ?: state.selectedDate,
            listViewState = if (rows.isEmpty()) ScheduleListState.EmptyListState(layoutData.emptyPage?.title, layoutData.emptyPage?.subtitle, null, null, layoutData.screenName) else ListViewState.Content(rows),
            timelineViewState = if (timeline.isEmpty()) ScheduleViewState.EmptyScheduleState(layoutData.emptyPage?.title, layoutData.emptyPage?.subtitle, null, null, layoutData.screenName) else ScheduleViewState.Content(timeline),
            viewState = ViewState(ViewState.DatePickerState(days, DisplayMode.DAILY, selected), topBar),
        )
    }
}

/** The top bar button's label for a view. */
private val SelectedView.label: String get() = if (this == SelectedView.List) "List" else "Timeline"
