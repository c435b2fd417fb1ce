/*
 * A one-argument function with two behaviours chosen by kind. Kind 0 treats the payload as a
 * BaseListFragment and the argument as a Boolean, and switches that fragment's filtering handler
 * to MY_FAVORITES for true or DEFAULT for false. Every other kind treats the payload as a Set of
 * ids and acts as a predicate over WidgetCollectionEntry values.
 */
package app.favorites2;

import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.lists.ListViewModel;

import java.util.Set;

import kotlin.Unit;

import app.widgetcollection.WidgetCollectionEntry;

import kotlin.jvm.functions.Function1;
public final class FavoritesFilterLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public FavoritesFilterLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object what) {
        final int kind = this.kind;
        final Object payload = this.payload;
        // Placing default first does not change dispatch: only kind 0 reaches the fragment branch.
        switch (kind) {
            default:
            {
                final Set ids = (Set) payload;
                final WidgetCollectionEntry cardVm = (WidgetCollectionEntry) what;
                WidgetCollectionEntry.Card item;
                // A null or non-Card entry gives item null and so false. With ids {5}, a Card with
                // id 5 gives false and a Card with id 7 gives true.
                if (cardVm instanceof WidgetCollectionEntry.Card) {
                    item = (WidgetCollectionEntry.Card) cardVm;
                } else {
                    item = null;
                }
                // Only items whose id is not in the set pass
                return ((item != null) ? !ids.contains(item.getItemId()) : false);
            }
            case 0:
            {
                final BaseListFragment listFragment = (BaseListFragment) payload;
                // A null argument throws NullPointerException on unboxing.
                final FilteringHandler.Mode mode = ((Boolean) what)
                        ? FilteringHandler.Mode.MY_FAVORITES : FilteringHandler.Mode.DEFAULT;
                final ListViewModel viewModel = listFragment.getViewModel();
                // getClass() throws NullPointerException if the fragment has no view model, before
                // its handler is read.
                viewModel.getClass();
                final FilteringHandler filteringHandler = viewModel.filteringHandler;
                filteringHandler.setMode(mode);
                return Unit.INSTANCE;
            }
        }
    }
}
