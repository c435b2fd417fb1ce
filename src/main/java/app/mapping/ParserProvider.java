/*
 * Returns one of four objects chosen by the kind given at construction. Kind 0 composes, through
 * the c_2 helpers, ParserConstants.parser with a piece built around the '|' character, passing the
 * parser both directly and again after that piece. Kind 1 returns g7.f_2.g(null), and kind 2
 * returns FilteringPredicateComputed's companion serializer. Any other kind returns a new
 * NamedQualifier named "default".
 */
package app.mapping;

import kotlin.jvm.functions.Function0;
import app.qualifiers.NamedQualifier;

import com.allevan.lorroren.filtering.FilteringPredicate;

import ko.c0_2;
import ko.c_2;
import ko.e_2;
import ko.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class ParserProvider implements Function0 {
    public final int kind;

    public ParserProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                x_2 parser = ParserConstants.parser;
                x_2 separated = c_2.k(c0_2.a('|'), c0_2.a_6);
                // Throws if ParserConstants.parser is null, before any c_2 combination is built
                // from it.
                Intrinsics.checkNotNullParameter(parser, "parser");
                return c_2.b(parser, c_2.d(new e_2(c_2.i(separated, parser))));
            case 1:
                return g7.f_2.g(null);
            case 2:
                FilteringPredicate.Logic.Result.Companion companion = FilteringPredicate.Logic.Result.Companion;
                return FilteringPredicate.FilteringPredicateComputed.Companion.serializer();
            default:
                return new NamedQualifier("default");
        }
    }
}
