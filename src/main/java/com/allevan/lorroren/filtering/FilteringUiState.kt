package com.allevan.lorroren.filtering

/** The filter screen's state: its groups of options. */
class FilteringUiState {

    sealed class Group {

        /** A group of check boxes. */
        class CheckBoxGroup : Group() {

            /** One check box: its label, the predicate it adds and whether it is ticked. */
            data class OptionState(
                val label: String,
                val predicate: FilteringPredicate,
                val isActive: Boolean,
            )
        }
    }
}
