/*
 * A content lambda that receives a modifier and composes the card collection widget with it, using
 * the store, metrics service, recipe repository, widget id, parameters and fragment captured at
 * construction. It works out whether the modifier changed, then composes composeWidget or skips
 * the group.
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

import yr.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class CardCollectionWidgetContent implements q_2 {
    public final RouteController store;
    public final AggregateMetricsService navigator;
    public final RecipeRepository recipe;
    public final String widgetId;
    public final CardCollectionWidgetParameters parameters;
    public final Fragment analyticsTracker;

    public CardCollectionWidgetContent(RouteController routeController, AggregateMetricsService navigator, RecipeRepository recipeRepository, String widgetId, CardCollectionWidgetParameters parameters, Fragment analyticsTracker) {
        this.store = routeController;
        this.navigator = navigator;
        this.recipe = recipeRepository;
        this.widgetId = widgetId;
        this.parameters = parameters;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object j(Object receiver, Object argument, Object third) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) argument;
        int changed = ((Integer) third).intValue();
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // This only runs when the caller left both bits 2 and 4 clear. The composer then compares
        // the modifier: 4 means it changed, 2 means it is the same. For example, changed 0 with a
        // new modifier becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // The first argument is false only for the pattern 18, which is bit 2 set, bit 16 set and
        // bit 1 clear. That pattern allows skipping, and any other combination of these bits runs
        // the content.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The shift moves the modifier bits 2, 4 and 8 up 18 places, into the range masked by
            // 3670016. Bits 1 and 16 fall outside the mask and are dropped. For example, changed 4
            // gives 1048576, and changed 18 gives 524288.
            CardCollectionComposables.composeWidget(this.store, this.navigator, this.recipe, this.widgetId, this.parameters, this.analyticsTracker, modifier, composer, (changed << 18) & 3670016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
