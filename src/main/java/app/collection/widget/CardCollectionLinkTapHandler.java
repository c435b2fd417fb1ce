package app.collection.widget;

import analytics.AnalyticsEvent;

import app.navigation.RouteController;

import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetConstants;
import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters;

import kr.f0_2;

import navigator.Navigator;

import v4.AnalyticsTracker;

import britelin.WidgetEventAnalytics;
import britelin.WidgetParamsKt;

import yr.p_2;

import zr.m_2;

/**
 * Handles a tap on a collection link. It opens the URL first and then records the
 * "widget_collection/link_tap" event.
 */
public final class CardCollectionLinkTapHandler implements p_2 {
    public final RouteController store;
    public final AnalyticsTracker analyticsTracker;
    public final Navigator navigator;
    public final String widgetId;

    public CardCollectionLinkTapHandler(RouteController routeController, AnalyticsTracker analyticsTracker, Navigator navigator, String widgetId) {
        this.store = routeController;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.widgetId = widgetId;
    }

    @Override
    public final Object q(Object receiver, Object argument) {
        String routeLink = (String) receiver;
        CardCollectionWidgetParameters.Analytics analytics = (CardCollectionWidgetParameters.Analytics) argument;
        m_2.e(routeLink, "routeLink");
        m_2.e(analytics, "analytics");
        // If openUrl throws, no analytics event is recorded for the tap.
        this.store.openUrl(routeLink, this.analyticsTracker);
        AnalyticsEvent.Companion companion = AnalyticsEvent.Companion;
        m_2.e(companion, "<this>");
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("widget_collection/link_tap");
        CardCollectionWidgetConstants.Companion.getClass();
        // The event carries the widget type, the item name, this widget's id and the item id, all
        // taken from the tapped item's analytics.
        this.navigator.track(new WidgetEventAnalytics(analyticsEvent, WidgetParamsKt.createWidgetParams(CardCollectionWidgetConstants.widgetType, analytics.itemName, this.widgetId, analytics.itemId)));
        return f0_2.a;
    }
}
