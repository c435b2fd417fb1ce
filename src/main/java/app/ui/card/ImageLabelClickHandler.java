/*
 * Click handler for an image-with-label widget. On each call it tracks a widget tap analytics
 * event built from the presenter's analytics data for the widget parameters and title, then asks
 * the presenter to navigate with the subtitle and the fragment.
 */
package app.ui.card;

import com.allevan.core.metrics.AnalyticsEventName;

import android.view.MotionEvent;

import app.events2.WidgetTapEventKt;

import com.allevan.lorroren.widgets.initializer.ImageWithLabelWidgetParameters;

import kotlin.Unit;

import logging.LogProvider;

import tracking.EventTracker;

import androidx.fragment.app.Fragment;

import britelin.WidgetEventAnalytics;

import yr.l_2;

public final class ImageLabelClickHandler implements l_2 {
    public final ImageWithLabelPresenter presenter;
    public final ImageWithLabelWidgetParameters parameters;
    public final String title;
    public final String subtitle;
    public final Fragment callback;

    public ImageLabelClickHandler(ImageWithLabelPresenter presenter, ImageWithLabelWidgetParameters parameters, String title, String subtitle, Fragment callback) {
        this.presenter = presenter;
        this.parameters = parameters;
        this.title = title;
        this.subtitle = subtitle;
        this.callback = callback;
    }

    @Override
    public final Object k(Object obj) {

        obj = (MotionEvent) obj;
        ImageWithLabelPresenter presenter;

        // The analytics payload is built from the parameters and title, not from the subtitle used
        // for navigation.
        WidgetEventAnalytics widgetEventAnalytics = new WidgetEventAnalytics(WidgetTapEventKt.widgetTapEvent(AnalyticsEventName.Companion), (presenter = this.presenter).analyticsData(this.parameters, this.title));

        // Tracking happens before navigation, so the event has already been handed to the tracker
        // when navigate runs.
        EventTracker.track(LogProvider.current(), widgetEventAnalytics);

        // The subtitle, not the title, is what navigate receives, together with the stored
        // fragment.
        presenter.navigate(subtitle, callback);

        return Unit.INSTANCE;
    }
}
