/*
 * Handles a tap on a full-width image widget. It builds a widget tap analytics event for the
 * "image_widget" type with the item name and screen name and sends it through the Tracker. It then
 * calls replace on the RouteController with the route and the fragment callbacks.
 */
package app.imagewidget;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters;

import androidx.fragment.app.Fragment;

import com.allevan.core.metrics.AnalyticsEventName;

import app.events2.WidgetTapEventKt;
import app.navigation.RouteController;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import tracking.Tracker;

import britelin.WidgetEventAnalytics;
import britelin.WidgetParamsKt;

public final class ImageWidgetAction implements Function0 {
    public final Fragment callbacks;
    public final RouteController navigator;
    public final FullWidthImageWidgetParameters parameters;
    public final String screenName;
    public final Route route;
    public final Tracker tracker;

    public ImageWidgetAction(Tracker tracker, FullWidthImageWidgetParameters fullWidthImageWidgetParameters, String screenName, RouteController routeController, Route route, Fragment widgetCallbacks) {
        this.tracker = tracker;
        this.parameters = fullWidthImageWidgetParameters;
        this.screenName = screenName;
        this.navigator = routeController;
        this.route = route;
        this.callbacks = widgetCallbacks;
    }

    @Override
    public final Object invoke() {
        // This reads parameters.analytics.itemName, so a null analytics block throws here before any
        // tracking or navigation.
        WidgetEventAnalytics widgetEventAnalytics = new WidgetEventAnalytics(WidgetTapEventKt.widgetTapEvent(AnalyticsEventName.Companion), WidgetParamsKt.createWidgetParams("image_widget", this.parameters.analytics.getItemName(), this.screenName, null));
        // Tracking comes first, so if track throws, replace is never called.
        this.tracker.track(widgetEventAnalytics);
        this.navigator.replace(this.route, this.callbacks);
        return Unit.INSTANCE;
    }
}
