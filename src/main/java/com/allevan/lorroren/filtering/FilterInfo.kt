/*
 * Serializable filter descriptions whose encoding goes through FilterInfoSerializer instead of the
 * default sealed-class handling; a CheckBox carries a label, an operator, an index and options
 * that each pair a label with a predicate and an active flag.
 */
package com.allevan.lorroren.filtering

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable(with = FilterInfoSerializer::class)
sealed class FilterInfo {

    @Serializable
    data class CheckBox(
        val label: String,
        val operator: FilteringPredicate.Operator,
        val options: List<Option>,
        val index: Int
    ) : FilterInfo() {

        // Always encoded, but not part of equality, hashing or toString
        @Required
        val type: String = "checkbox"

        @Serializable
        data class Option(
            val label: String,
            val predicate: FilteringPredicate,
            val isActive: Boolean = false
        ) {

            /**
             * Copies a UI option state's label, predicate and active flag so the current selection
             * can be serialized.
             */
            constructor(option: FilteringUiState.Group.CheckBoxGroup.OptionState) : this(
                option.label,
                option.predicate,
                option.isActive
            )
        }
    }
}
