/*
 * Handles a click on a list item whose view holder and item are captured at construction, without
 * reading the clicked view argument. For link items it runs the holder's click callback, then
 * tracks the item's analytics event if it has one. For selectable items it flips the item's
 * selection in the adapter's store and tracks a matching selected or deselected event carrying the
 * list id, item id and label.
 */
package app.ui.carousel;

import analytics.AnalyticsEvent;
import analytics.Analytics;

import di.Injector;

import kotlin.Unit;

import list.BaseViewHolder;

import selection.SelectableItems;
import selection.SelectableListAdapter;

import selectionevents.ItemDeselectedEvent;
import selectionevents.ItemSelectedEvent;

import selectionstore.SelectionStore;

import yr.l_2;

/**
 * Click handler shared by two item lists, selected by {@link #kind}:
 * 0 opens a link item, any other value toggles the selection of an item.
 */
public final class ItemClickHandler implements l_2 {
    /**
     * 0 expects a LinkViewHolder and LinkItem, and any other value expects a SelectableViewHolder
     * and SelectableItems.Item, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final BaseViewHolder holder;
    public final Object item;

    public ItemClickHandler(BaseViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object k(Object view) {
        switch (kind) {
            case 0:
                {
                    LinkListAdapter.LinkViewHolder holder = (LinkListAdapter.LinkViewHolder) this.holder;
                    LinkListAdapter.LinkItem item = (LinkListAdapter.LinkItem) this.item;
                    holder.onClick.k(item);
                    AnalyticsEvent event = item.event;
                    // Items without an event still run the click callback but are not tracked.
                    if (event != null) {
                        Analytics.track(Injector.container(), event);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SelectableListAdapter.SelectableViewHolder holder = (SelectableListAdapter.SelectableViewHolder) this.holder;
                    SelectableItems.Item item = (SelectableItems.Item) this.item;
                    SelectableListAdapter adapter = holder.this$0;
                    String listId = adapter.listId;
                    SelectionStore<String> store = adapter.selectionStore;
                    Boolean selected = item.selected;
                    String label = item.label;
                    String id = item.id;
                    // The choice rests on the item's own selected flag, not on the store, and a
                    // null flag throws NullPointerException.
                    if (selected.equals(Boolean.TRUE)) {
                        store.deselect(item);
                        Analytics.track(Injector.container(), new ItemDeselectedEvent(listId, id, label));
                    } else {
                        store.select(item);
                        Analytics.track(Injector.container(), new ItemSelectedEvent(listId, id, label));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
