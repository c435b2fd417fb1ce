/*
 * Opens a tapped card-collection link through the route controller, passing the stored fragment.
 * It then tracks a "widget_collection/link_tap" event whose parameters carry the widget type, the
 * item's name and id, and this widget's id. Opening runs first, so an exception from openUrl means
 * no event is tracked.
 */
package app.collection.widget;

import com.allevan.core.metrics.AnalyticsEventName;

import app.navigation.RouteController;

import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetConstants;
import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters;

import kotlin.Unit;

import com.allevan.core.metrics.service.AggregateMetricsService;

import androidx.fragment.app.Fragment;

import britelin.WidgetEventAnalytics;
import britelin.WidgetParamsKt;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class CardCollectionLinkTapHandler implements p_2 {
    public final RouteController store;
    public final Fragment analyticsTracker;
    public final AggregateMetricsService navigator;
    public final String widgetId;

    public CardCollectionLinkTapHandler(RouteController routeController, Fragment analyticsTracker, AggregateMetricsService navigator, String widgetId) {
        this.store = routeController;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.widgetId = widgetId;
    }

    @Override
    public final Object q(Object receiver, Object argument) {
        // The receiver must be the link string and the argument the item's analytics data. Any
        // other types fail these casts, and a null fails the checks that follow.
        String routeLink = (String) receiver;
        CardCollectionWidgetParameters.Analytics analytics = (CardCollectionWidgetParameters.Analytics) argument;
        Intrinsics.checkNotNullParameter(routeLink, "routeLink");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // The fragment held in analyticsTracker is handed to openUrl together with the link.
        this.store.openUrl(routeLink, this.analyticsTracker);
        AnalyticsEventName.Companion companion = AnalyticsEventName.Companion;
        Intrinsics.checkNotNullParameter(companion, "<this>");
        AnalyticsEventName analyticsEvent = new AnalyticsEventName("widget_collection/link_tap");
        // The companion is touched before the static widgetType is read for the event parameters.
        CardCollectionWidgetConstants.Companion.getClass();
        this.navigator.track(new WidgetEventAnalytics(analyticsEvent, WidgetParamsKt.createWidgetParams(CardCollectionWidgetConstants.widgetType, analytics.getItemName(), this.widgetId, analytics.getItemId())));
        // The handler always returns Unit.INSTANCE, so its effect is the navigation and the
        // tracked event.
        return Unit.INSTANCE;
    }
}
