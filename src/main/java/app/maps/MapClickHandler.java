/*
 * Reacts to a click on the map control of a location detail screen. It has the fragment's
 * view-model navigator open the map for the stored action, then logs a map-click event. That event
 * is built from the location id and title in the fragment's layout data, plus the name held in the
 * captured detail state.
 */
package app.maps;

import android.view.View;

import app.features.LocationDetailState;

import com.google.android.gms.internal.measurement.fn_2;
import com.allevan.maps.locationdetail.LocationDetailLayoutData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import logging.LogProvider;

import mapevents.MapClickedEvent;

import tracking.Tracker;

public final class MapClickHandler implements Function1 {
    public final LocationDetailFragment fragment;
    public final LocationDetailState data;
    public final fn_2 action;

    public MapClickHandler(LocationDetailFragment fragment, fn_2 action, LocationDetailState locationDetailState) {
        this.fragment = fragment;
        this.action = action;
        this.data = locationDetailState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // A null view is rejected before any navigation, although the view is not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getViewModel().navigator.openMap(this.action);
        // Tracking follows navigation, so an exception thrown from openMap means no event is
        // recorded.
        Tracker.track(LogProvider.serviceLocator(), new MapClickedEvent(((LocationDetailLayoutData) this.fragment.getLayoutData()).location.id, ((LocationDetailLayoutData) this.fragment.getLayoutData()).title, this.data.name));
        return Unit.INSTANCE;
    }
}
