/*
 * Re-enters CardCollectionComposables.composeWidget with the exact store, metrics service, recipe
 * repository, widget id, parameters, fragment and modifier captured at construction. The composer
 * arrives as the receiver, and the flags come from the captured value rather than from the
 * argument.
 */
package app.collection.widget;

import app.navigation.RouteController;

import com.allevan.lorroren.widgets.initializer.CardCollectionWidgetParameters;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.allevan.core.metrics.service.AggregateMetricsService;

import androidx.compose.runtime.Composer;

import recipes.RecipeRepository;

import androidx.fragment.app.Fragment;

public final class CardCollectionWidgetComposable implements yr.p_2 {
    public final RouteController store;
    public final AggregateMetricsService navigator;
    public final RecipeRepository recipe;
    public final String widgetId;
    public final CardCollectionWidgetParameters parameters;
    public final Fragment analyticsTracker;
    public final Modifier modifier;
    public final int flags;

    public CardCollectionWidgetComposable(RouteController routeController, AggregateMetricsService navigator, RecipeRepository recipeRepository, String widgetId, CardCollectionWidgetParameters parameters, Fragment analyticsTracker, Modifier modifier, int flags) {
        this.store = routeController;
        this.navigator = navigator;
        this.recipe = recipeRepository;
        this.widgetId = widgetId;
        this.parameters = parameters;
        this.analyticsTracker = analyticsTracker;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object q(Object receiver, Object argument) {
        Composer composer = (Composer) receiver;
        ((Integer) argument).intValue();
        // Bit 1 is set on the captured flags before b_2.c is applied. For example, captured 6
        // becomes 7, and captured 7 stays 7.
        int changedFlags = io.sentry.config.b_2.c(this.flags | 1);
        // Every argument except the composer and the flags is the object captured at construction,
        // unchanged.
        CardCollectionComposables.composeWidget(this.store, this.navigator, this.recipe, this.widgetId, this.parameters, this.analyticsTracker, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
