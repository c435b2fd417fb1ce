/*
 * Click handler for a filter item that passes the stored item to the presenter's onItemClick
 * callback; the clicked view must be non-null but is otherwise ignored.
 */
package app.ui.filter;

import android.view.View;

import kotlin.Unit;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItemClickHandler implements l_2 {
    public final LazyIndexing presenter;
    public final FilterSection.Item filterItem;

    public FilterItemClickHandler(LazyIndexing presenter, FilterSection.Item filterItem) {
        this.presenter = presenter;
        this.filterItem = filterItem;
    }

    @Override
    public final Object k(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.presenter.onItemClick.k(this.filterItem);
        return Unit.INSTANCE;
    }
}
