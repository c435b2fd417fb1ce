package app.imagewidget;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters;

import analytics.AnalyticsEvent;

import app.events2.WidgetTapEventKt;
import app.navigation.RouteController;

import functions.NullaryFunction;

import lang.Unit;

import tracking.Tracker;

import v4.WidgetCallbacks;

import britelin.WidgetEventAnalytics;
import britelin.WidgetParamsKt;

/**
 * Tap handler for the image widget. It records a widget tap event, then navigates to the stored
 * route with the widget callbacks.
 */
public final class ImageWidgetAction implements NullaryFunction {
    public final WidgetCallbacks callbacks;
    public final RouteController navigator;
    public final FullWidthImageWidgetParameters parameters;
    public final String screenName;
    public final Route route;
    public final Tracker tracker;

    public ImageWidgetAction(Tracker tracker, FullWidthImageWidgetParameters fullWidthImageWidgetParameters, String screenName, RouteController routeController, Route route, WidgetCallbacks widgetCallbacks) {
        this.tracker = tracker;
        this.parameters = fullWidthImageWidgetParameters;
        this.screenName = screenName;
        this.navigator = routeController;
        this.route = route;
        this.callbacks = widgetCallbacks;
    }

    @Override
    public final Object invoke() {
        // This reads parameters.analytics.name, so a null analytics block throws here before any
        // tracking or navigation.
        WidgetEventAnalytics widgetEventAnalytics = new WidgetEventAnalytics(WidgetTapEventKt.widgetTapEvent(AnalyticsEvent.Companion), WidgetParamsKt.createWidgetParams("image_widget", this.parameters.analytics.name, this.screenName, null));
        // Tracking runs first. If it throws, replace is never reached and the tap does not
        // navigate.
        this.tracker.track(widgetEventAnalytics);
        this.navigator.replace(this.route, this.callbacks);
        return Unit.INSTANCE;
    }
}
