/*
 * Tap handler for a text-on-image widget. It launches an analytics report built from the widget
 * parameters and title on the current log provider. It then passes the stored subtitle string and
 * fragment to the presenter's action handling, and returns Unit.
 */
package app.widget;

import android.view.MotionEvent;

import com.allevan.lorroren.widgets.initializer.TextOnImageWidgetParameters;

import async.Coroutines;

import logging.LogProvider;

import kotlin.Unit;

import app.events2.WidgetTapEventKt;

import com.allevan.core.metrics.AnalyticsEventName;

import androidx.fragment.app.Fragment;

import britelin.WidgetEventAnalytics;

import kotlin.jvm.functions.Function1;
public final class TextOnImageAction implements Function1 {
    public final Fragment navigator;
    public final WidgetPresenter presenter;
    public final String subtitle;
    public final TextOnImageWidgetParameters parameters;
    public final String title;

    /**
     * The first string is stored as title and the second as subtitle, so callers must pass them in
     * that order.
     */
    public TextOnImageAction(WidgetPresenter presenter2, TextOnImageWidgetParameters textOnImageWidgetParameters, String str, String str2, Fragment featureVar) {
        this.presenter = presenter2;
        this.parameters = textOnImageWidgetParameters;
        this.title = str;
        this.subtitle = str2;
        this.navigator = featureVar;
    }

    @Override
    public final Object invoke(Object obj) {
        // The event is cast, so a non-MotionEvent argument throws, but nothing else reads it.
        MotionEvent event = (MotionEvent) obj;

        // Report the tap, then run the widget's action
        Coroutines.launch(LogProvider.current(), new WidgetEventAnalytics(WidgetTapEventKt.widgetTapEvent(AnalyticsEventName.Companion), this.presenter.buildWidgetEvent(this.parameters, this.title)));

        // The subtitle string, not the title, is what the action handler receives, together with
        // the fragment from construction.
        this.presenter.handleAction(this.subtitle, this.navigator);

        return Unit.INSTANCE;
    }
}
