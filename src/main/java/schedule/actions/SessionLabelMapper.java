/*
 * Builds a label from a regex match: group 1, a space, then the whole match, with the whole match
 * left out when it equals "00".
 */
package schedule.actions;

import kotlin.collections.CollectionsKt;

import kotlin.text.MatchResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLabelMapper implements Function1 {

    public SessionLabelMapper() {}

    @Override
    public final Object invoke(Object p) {
        MatchResult it = (MatchResult) p;
        Intrinsics.checkNotNullParameter(it, "it");
        String key = Intrinsics.areEqual(CollectionsKt.first(it.getGroupValues()), "00") ? "" : CollectionsKt.first(it.getGroupValues());
        // Reading group 1 fails with IndexOutOfBoundsException if the regex has no capturing
        // group.
        Object value = it.getGroupValues().get(1);
        return String.valueOf(value) + " " + key;
    }
}
