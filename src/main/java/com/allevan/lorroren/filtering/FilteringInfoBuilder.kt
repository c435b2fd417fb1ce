package com.allevan.lorroren.filtering

/** A list's filtering as the filter screen edits it: the base predicate and its filters by key. */
class FilteringInfoBuilder(
    val predicate: FilteringPredicate,
    val filters: Map<String, FilterBuilder>,
) {
    sealed class FilterBuilder {

        class CheckBoxBuilder(
            val label: String,
            val operator: FilteringPredicate.Operator,
            val options: List<FilteringUiState.Group.CheckBoxGroup.OptionState>,
            val index: Int,
        ) : FilterBuilder()
    }
}
