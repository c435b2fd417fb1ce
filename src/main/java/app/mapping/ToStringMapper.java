package app.mapping;

import kotlin.jvm.functions.Function1;
import zr.m_2;

/**
 * Maps a FilterNode to its string form; any other input type throws ClassCastException.
 */
public final class ToStringMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FilterNode node = (FilterNode) obj;
        m_2.e(node, "it");
        return node.toString();
    }
}
