/*
 * Handles a tap on an unregistered-account widget. invoke receives the tapped View, records a
 * widget-tap analytics event built from the stored widget, parameters and source, and then asks
 * the widget to follow the route link of its button using the stored fragment. Tracking always
 * runs before the navigation call, so the event is recorded even if the action then fails.
 */
package account;

import android.view.View;

import britelin.WidgetEventAnalytics;

import com.allevan.lorroren.widgets.initializer.UnregisteredAccountWidgetParameters;

import com.allevan.core.metrics.AnalyticsEventName;

import app.events2.WidgetTapEventKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import logging.LogProvider;

import kotlin.jvm.internal.Intrinsics;

import tracking.TrackingKt;

import androidx.fragment.app.Fragment;

public final class UnregisteredAccountClickListener implements Function1 {
    public final UnregisteredAccountWidget widget;
    public final UnregisteredAccountWidgetParameters parameters;
    public final String source;
    public final Fragment navigator;

    public UnregisteredAccountClickListener(UnregisteredAccountWidget unregisteredAccountWidget, UnregisteredAccountWidgetParameters unregisteredAccountWidgetParameters, String str, Fragment callback) {
        this.widget = unregisteredAccountWidget;
        this.parameters = unregisteredAccountWidgetParameters;
        this.source = str;
        this.navigator = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; a null argument or one of another type fails here,
        // before anything is tracked.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        UnregisteredAccountWidget unregisteredAccountWidget = this.widget;
        UnregisteredAccountWidgetParameters unregisteredAccountWidgetParameters = this.parameters;
        // The event name comes from widgetTapEvent, and its properties come from the widget's
        // analyticsProperties for these parameters and this source.
        TrackingKt.track(LogProvider.getInstance(), new WidgetEventAnalytics(WidgetTapEventKt.widgetTapEvent(AnalyticsEventName.Companion), unregisteredAccountWidget.analyticsProperties(unregisteredAccountWidgetParameters, this.source)));
        // The route link is read from the button's onTap of the parameters, and the fragment is
        // handed over for the widget to act on.
        unregisteredAccountWidget.performAction(unregisteredAccountWidgetParameters.getButton().getOnTap().getRouteLink(), this.navigator);
        // Function1 must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
