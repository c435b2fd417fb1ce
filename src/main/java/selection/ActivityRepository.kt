package selection

import app.ui.filter.FilterSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The options selected in a filter sheet, by id ([selected] gives them as they change). */
class ActivityRepository<Id> {
    private val ids = MutableStateFlow<Set<String>>(emptySet())

    val selected: StateFlow<Set<String>> = ids

    fun add(item: FilterSection.Item) {
        ids.value = ids.value + item.id
    }

    fun remove(item: FilterSection.Item) {
        ids.value = ids.value - item.id
    }
}
