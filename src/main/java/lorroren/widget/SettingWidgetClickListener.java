/*
 * Handles a tap on a setting widget. It first tracks a WidgetEventAnalytics built from the widget
 * tap event name and from the widget's event properties for the stored parameters and setting key.
 * It then asks the widget to perform the tap's route link inside the host fragment.
 */
package lorroren.widget;

import analytics.LogProvider;

import android.view.View;

import app.events2.WidgetTapEventKt;

import com.allevan.lorroren.widgets.initializer.SettingWidgetParameters;

import com.allevan.core.metrics.AnalyticsEventName;

import kotlin.Unit;

import tracking.TrackingKt;

import androidx.fragment.app.Fragment;

import britelin.WidgetEventAnalytics;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingWidgetClickListener implements l_2 {
    public final SettingWidget widget;
    public final SettingWidgetParameters parameters;
    public final String settingKey;
    public final Fragment host;

    public SettingWidgetClickListener(SettingWidget widget, SettingWidgetParameters parameters, String settingKey, Fragment host) {
        this.widget = widget;
        this.parameters = parameters;
        this.settingKey = settingKey;
        this.host = host;
    }

    @Override
    public final Object k(Object value) {
        Intrinsics.checkNotNullParameter((View) value, "it");
        SettingWidget widget = this.widget;
        SettingWidgetParameters parameters = this.parameters;
        // Tracking happens before the action, so the tap is recorded even if performAction then
        // throws.
        TrackingKt.track(LogProvider.get(), new WidgetEventAnalytics(WidgetTapEventKt.widgetTapEvent(AnalyticsEventName.Companion), widget.eventProperties(parameters, settingKey)));
        widget.performAction(parameters.getOnTap().getRouteLink(), host);
        return Unit.INSTANCE;
    }
}
