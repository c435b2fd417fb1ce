/*
 * Returns the serializer for FilteringPredicate.FilteringPredicateComputed, taken from its
 * companion on each call.
 */
package lorroren.list;

import com.allevan.lorroren.filtering.FilteringPredicate;
import com.allevan.lorroren.list.viewmodel.ListState;

public final class FilteringPredicateSerializerProvider implements yr.a_2 {
    @Override
    public final Object a() {
        ListState.Companion companion = ListState.Companion;
        return FilteringPredicate.FilteringPredicateComputed.Companion.serializer();
    }
}
