/*
 * Handles a touch on a list item by passing the item to the holder's click callback and then, if
 * the item carries analytics, sending a copy of them to the tracker. The motion event is cast but
 * not otherwise read, and the result is always Unit.
 */
package app.events;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.LogProvider;

import tracking.Tracker;

import britelin.WidgetEventAnalytics;

public final class ItemClickHandler implements Function1 {
    public final LazyIndexing.ViewHolder holder;
    public final LazyIndexing.Item item;

    public ItemClickHandler(LazyIndexing.ViewHolder holder, LazyIndexing.Item item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MotionEvent motionEvent = (MotionEvent) obj;
        // The click callback runs before tracking, so if it throws, no analytics event is sent.
        this.holder.onItemClick.invoke(this.item);
        WidgetEventAnalytics widgetEventAnalytics = this.item.analytics;
        // Items without analytics are clicked through without any tracking.
        if (widgetEventAnalytics != null) {
            Tracker.track(LogProvider.serviceLocator(), widgetEventAnalytics.copy(widgetEventAnalytics.getEventName(), widgetEventAnalytics.getAnalytics()));
        }
        return Unit.INSTANCE;
    }
}
