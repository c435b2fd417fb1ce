/*
 * Returns, per the kind fixed at construction, c_2.g applied to ParserConstants.groupTerm then
 * simpleTerm for kind 0, and a new y2.i_2 created with 0L for kind 1. Any other kind returns
 * FilteringPredicateComputed's companion serializer.
 */
package app.mapping;

import kotlin.jvm.functions.Function0;
import com.allevan.lorroren.filtering.FilteringPredicate;

import ko.c_2;

public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        // Negative or unexpected kinds fall to the serializer branch, the same as 2.
        switch (this.kind) {
            case 0:
                return c_2.g(ParserConstants.groupTerm, ParserConstants.simpleTerm);
            case 1:
                return new y2.i_2(0L);
            default:
                FilteringPredicate.Logic.Result.Companion companion = FilteringPredicate.Logic.Result.Companion;
                return FilteringPredicate.FilteringPredicateComputed.Companion.serializer();
        }
    }
}
