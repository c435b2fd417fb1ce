/*
 * No-argument callback that reports an interest to the content callback as its id together with
 * its selected flag.
 */
package app.ui.components;

import app.serialization.InterestState;

import kotlin.Unit;

import yr.a_2;
import yr.p_2;

public final class ItemSelectedAction implements a_2 {
    public final p_2 $content;
    public final InterestState $item;

    public ItemSelectedAction(p_2 content, InterestState item) {
        this.$content = content;
        this.$item = item;
    }

    @Override
    public final Object a() {
        // The id and the selected flag are read when the action runs, not when it is built.
        InterestState item = this.$item;
        String id = item.id;
        Boolean selected = item.selected;
        this.$content.q(id, selected);
        return Unit.INSTANCE;
    }
}
