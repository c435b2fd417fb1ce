/*
 * Click handler that toggles a filter item. An item whose selected flag is true is removed from
 * the presenter's repository and a deactivate event is tracked; otherwise the item is added and an
 * activate event is tracked. Both events carry the presenter's section identifier and the item's
 * id and name.
 */
package app.ui.filter;

import android.view.View;

import filterevents.SectionFilteredActivateEvent;
import filterevents.SectionFilteredDeactivateEvent;

import kotlin.Unit;

import logging.LogProvider;

import selection.ActivityRepository;

import tracking.EventTracker;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterToggleClickHandler implements l_2 {
    public final LazyIndexing.FilterViewHolder owner;
    public final FilterSection.Item filterItem;

    public FilterToggleClickHandler(LazyIndexing.FilterViewHolder owner, FilterSection.Item filterItem) {
        this.owner = owner;
        this.filterItem = filterItem;
    }

    @Override
    public final Object k(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LazyIndexing presenter = this.owner.getPresenter();
        String sectionIdentifier = presenter.sectionIdentifier;
        ActivityRepository<String> repository = presenter.repository;
        FilterSection.Item item = this.filterItem;
        Boolean selected = item.selected;
        String componentName = item.name;
        String filterId = item.id;

        // The branch depends on the item's selected value at click time: true removes the item,
        // false adds it, and a null value throws here.
        if (selected.equals(Boolean.TRUE)) {
            repository.remove(item);
            SectionFilteredDeactivateEvent event = new SectionFilteredDeactivateEvent(sectionIdentifier, filterId, componentName);
            // Each toggle tracks exactly one event, and the event matches the change just made to
            // the repository.
            EventTracker.track(LogProvider.current(), event);
        } else {
            repository.add(item);
            SectionFilteredActivateEvent event = new SectionFilteredActivateEvent(sectionIdentifier, filterId, componentName);
            EventTracker.track(LogProvider.current(), event);
        }

        return Unit.INSTANCE;
    }
}
