/*
 * Re-invokes the fragment's ScreenContent with the layout data captured at construction and the
 * Composer from q's first argument.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

import com.allevan.lorroren.list.initializer.ListLayoutData;

public final class ListLayoutContent implements yr.p_2 {
    public final ListFragment fragment;
    public final ListLayoutData layoutData;

    public ListLayoutContent(ListFragment listFragment, ListLayoutData listLayoutData, int changed) {
        this.fragment = listFragment;
        this.layoutData = listLayoutData;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        // The conversion input is the constant 1, so no caller-supplied change bits reach
        // ScreenContent.
        int changedFlags = io.sentry.config.b_2.c(1);
        this.fragment.ScreenContent(this.layoutData, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
