/*
 * Re-invokes CarouselHost.ActivityCard with the modifier, item, click and long-click handlers
 * captured at construction, passing the Composer that q receives as its first argument.
 */
package app.list.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import listmodel.ActivityItems;

public final class ActivityItemContent implements yr.p_2 {
    public final int changed;
    public final ActivityItems.ActivityItem item;
    public final Modifier modifier;
    public final yr.l_2 onClick;
    public final yr.l_2 onLongClick;

    public ActivityItemContent(Modifier modifier, ActivityItems.ActivityItem item, yr.l_2 onClick, yr.l_2 onLongClick, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed bits are ORed with 1 before conversion, so the conversion always sees
        // bit 0 set; for example 4 becomes 5. The Integer second argument is unboxed but its value
        // is not used.
        int changedFlags = io.sentry.config.b_2.c(this.changed | 1);
        CarouselHost.ActivityCard(this.modifier, this.item, this.onClick, this.onLongClick, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
