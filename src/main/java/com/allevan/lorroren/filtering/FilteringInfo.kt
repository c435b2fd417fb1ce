/*
 * Holds a serializable filtering setup made of a predicate and filters keyed by string. The
 * secondary constructor builds it from a FilteringInfoBuilder, turning each checkbox builder into
 * a FilterInfo.CheckBox and keeping the same keys. Equality, hashing and text form are written by
 * hand over these two properties.
 */
package com.allevan.lorroren.filtering

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.SerializableEntity

/**
 * Because filters has a default, decoding succeeds when that field is absent and yields an empty
 * map.
 */
@Serializable
class FilteringInfo(
    val predicate: FilteringPredicate,
    val filters: Map<String, FilterInfo> = emptyMap(),
) : SerializableEntity<FilteringInfo> {
    
    override fun serializer(): KSerializer<FilteringInfo> = Companion.serializer()
    
    // Converts each builder filter into its FilterInfo counterpart
    constructor(builder: FilteringInfoBuilder) : this(
        predicate = builder.predicate,
        filters = builder.filters.mapValues { (_, filter) ->
            when (filter) {
                is FilteringInfoBuilder.FilterBuilder.CheckBoxBuilder -> FilterInfo.CheckBox(
                    label = filter.label,
                    operator = filter.operator,
                    options = filter.options.map { FilterInfo.CheckBox.Option(it) },
                    index = filter.index,
                )
            }
        },
    )
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilteringInfo) return false
        
        if (predicate != other.predicate) return false
        // Map equality compares keys and each FilterInfo value, ignoring entry order.
        if (filters != other.filters) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = predicate.hashCode()
        // For example, predicate hash 2 and filters hash 5 give 31 * 2 + 5 = 67.
        result = 31 * result + filters.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "FilteringInfo(predicate=$predicate, filters=$filters)"
    }
}
