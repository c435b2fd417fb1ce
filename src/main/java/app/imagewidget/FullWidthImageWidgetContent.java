/*
 * Renders a full-width image widget as a composable lambda that takes a modifier, the Composer and
 * change flags. It first folds into the flags whether the modifier changed, then either skips or
 * renders. When the parameters carry an onTap route, it remembers an ImageWidgetAction that tracks
 * the tap and navigates, and passes it to FullWidthImageContent as the click handler; without a
 * route the click handler is null.
 */
package app.imagewidget;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters;

import app.navigation.RouteController;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import tracking.Tracker;

import androidx.compose.ui.Modifier;

public final class FullWidthImageWidgetContent implements Function3 {
    public final Fragment callbacks;
    public final RouteController navigator;
    public final FullWidthImageWidgetParameters parameters;
    public final String screenName;
    public final Tracker tracker;

    public FullWidthImageWidgetContent(FullWidthImageWidgetParameters fullWidthImageWidgetParameters, String screenName, RouteController routeController, Fragment widgetCallbacks, Tracker tracker) {
        this.parameters = fullWidthImageWidgetParameters;
        this.tracker = tracker;
        this.screenName = screenName;
        this.navigator = routeController;
        this.callbacks = widgetCallbacks;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // When neither bit of mask 6 is set, the code asks the composer about the modifier and
        // adds 4 if it changed or 2 if not.
        if ((intValue & 6) == 0) {
            int modifierChanged;
            if (composer.changed(modifier)) {
                modifierChanged = 4;
            } else {
                modifierChanged = 2;
            }
            intValue |= modifierChanged;
        }
        // Worked values: flags 18 give 18 & 19 = 18, so the first argument is false and the
        // composer may skip; flags 20 give 16, and the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            FullWidthImageWidgetParameters fullWidthImageWidgetParameters = this.parameters;
            Route route = fullWidthImageWidgetParameters.onTap;
            Function0 onClick;
            if (route == null) {
                // The null-route and route branches open groups with different keys, keeping the
                // two shapes apart in the composition.
                composer.startReplaceableGroup(-1584546707);
                composer.endReplaceableGroup();
                onClick = null;
            } else {
                composer.startReplaceableGroup(-1584546706);
                Tracker currentTracker = this.tracker;
                // The non-short-circuit | makes all six comparisons run on every pass, so each
                // input is checked with the composer every time.
                boolean changed = composer.changedInstance(currentTracker) | composer.changedInstance(fullWidthImageWidgetParameters) | composer.changed(this.screenName) | composer.changedInstance(this.navigator) | composer.changed(route) | composer.changedInstance(this.callbacks);
                String currentScreenName = this.screenName;
                RouteController routeController = this.navigator;
                Fragment currentCallbacks = this.callbacks;
                Object rememberedValue = composer.rememberedValue();
                // The action is rebuilt only when an input changed or nothing was remembered yet;
                // otherwise the stored instance is reused.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    ImageWidgetAction action = new ImageWidgetAction(currentTracker, fullWidthImageWidgetParameters, currentScreenName, routeController, route, currentCallbacks);
                    composer.updateRememberedValue(action);
                    rememberedValue = action;
                }
                onClick = (Function0) rememberedValue;
                composer.endReplaceableGroup();
            }
            // Shifting by 6 and masking with 896 moves the modifier's change bits into the slot
            // for the third argument; for example, flags 4 become 256 and flags 2 become 128.
            FullWidthImageKt.FullWidthImageContent(fullWidthImageWidgetParameters, onClick, modifier, composer, (intValue << 6) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
