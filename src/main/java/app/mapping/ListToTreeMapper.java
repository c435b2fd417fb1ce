/*
 * Combines a list of pairs into one FilterNode by folding left with FilterNode.Binary, each pair
 * supplying an operator and the node on its right.
 */
package app.mapping;

import kotlin.jvm.functions.Function1;
import java.util.List;

import kotlin.Pair;

import lr.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class ListToTreeMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Only the node half of the seed pair is used; its first component is ignored.
        FilterNode filterNode = (FilterNode) ((Pair) w_2.O(list)).getSecond();
        // Every remaining element pairs an operator with its right-hand node
        for (Object element : w_2.K(list, 1)) {
            Pair pair = (Pair) element;
            // With seed a and loop pairs (AND, b) then (OR, c), the result is Binary(Binary(a,
            // AND, b), OR, c), so earlier operators nest deeper.
            filterNode = new FilterNode.Binary(filterNode, (FilterNode.Operator) pair.getFirst(), (FilterNode) pair.getSecond());
        }
        return filterNode;
    }
}
