/*
 * Implements a one-argument callback whose meaning depends on kind and on the owner captured at
 * construction. For kind 0 the owner is a TimelineAdapter.Item and the argument is another item;
 * it returns true exactly when their id fields compare equal with ==. Any other kind treats the
 * owner as a SearchFragment and the argument as a SearchEntry.ViewData, navigates to that entry's
 * route, and returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import app.navigation.RouteController;
import app.search.SearchFragment;

import com.allevan.event.schedule.ui.timeline.TimelineAdapter;
import com.allevan.lorroren.search.logic.SearchEntry;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCallbackHandler implements Function1 {
    public final Object owner;
    public final int kind;

    /**
     * The owner must match the kind: a TimelineAdapter.Item for 0 and a SearchFragment otherwise,
     * or invoke throws ClassCastException.
     */
    public ItemCallbackHandler(Object owner, int i2) {
        this.kind = i2;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.owner;
        switch (i2) {
            case 0:
                // The captured owner plays the new item and the argument the old one.
                TimelineAdapter.Item newItem = (TimelineAdapter.Item) obj2;
                TimelineAdapter.Item oldItem = (TimelineAdapter.Item) obj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                TimelineAdapter.DiffCallback.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Boolean.valueOf(oldItem.id == newItem.id);
            default:
                SearchFragment fragment = (SearchFragment) obj2;
                SearchEntry.ViewData entry = (SearchEntry.ViewData) obj;
                KProperty<Object>[] properties = SearchFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Navigation runs only while currentContext() is non-null; without a context the
                // entry is dropped, and Unit is still returned.
                if (fragment.currentContext() != null) {
                    RouteController.navigate((RouteController) fragment.routeController.getValue(), entry.route(), fragment);
                }
                return Unit.INSTANCE;
        }
    }
}
