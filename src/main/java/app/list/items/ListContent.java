/*
 * Renders the fragment's screen content with its current layout data, skipping the group when the
 * Composer reports nothing changed.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

import com.allevan.lorroren.list.initializer.ListLayoutData;

public final class ListContent implements yr.p_2 {
    public final ListFragment fragment;

    public ListContent(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        // (intValue & 3) equal to 2 means no change, e.g. 2 gives false and the group may be
        // skipped. Layout data is read fresh from the fragment on each run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ListFragment listFragment = this.fragment;
            listFragment.ScreenContent((ListLayoutData) listFragment.getLayoutData(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
