/*
 * Renders the full-width image widget as a composable lambda without a modifier, tied to a
 * FullWidthImageWidget host. When the parameters carry an onTap route, it remembers a lambda that
 * calls FullWidthImageWidget.onImageTap with the host, parameters, screen name, route and fragment
 * callbacks; with no route the click handler is null. Rendering goes through
 * FullWidthImageContent, as in the variant that takes a modifier.
 */
package app.imagewidget;

import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.fragment.app.Fragment;

public final class ImageWidgetLazyContent implements Function2 {
    public final Fragment callbacks;
    public final FullWidthImageWidget host;
    public final FullWidthImageWidgetParameters parameters;
    public final String screenName;

    public ImageWidgetLazyContent(FullWidthImageWidget fullWidthImageWidget, FullWidthImageWidgetParameters fullWidthImageWidgetParameters, String screenName, Fragment widgetCallbacks) {
        this.parameters = fullWidthImageWidgetParameters;
        this.host = fullWidthImageWidget;
        this.screenName = screenName;
        this.callbacks = widgetCallbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Worked values: flags 2 give 2 & 3 = 2, so the first argument is false and the composer
        // may skip; flags 0 or 3 run the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FullWidthImageWidgetParameters fullWidthImageWidgetParameters = this.parameters;
            Route route = fullWidthImageWidgetParameters.onTap;
            Function0 onClick;
            if (route == null) {
                // Different group keys for the null-route and route branches keep their slot
                // layouts apart.
                composer.startReplaceableGroup(1260587123);
                composer.endReplaceableGroup();
                onClick = null;
            } else {
                composer.startReplaceableGroup(1260587124);
                FullWidthImageWidget fullWidthImageWidget = this.host;
                // Five inputs are compared, all with the non-short-circuit |, and a change in any
                // of them rebuilds the remembered lambda.
                boolean changed = composer.changedInstance(fullWidthImageWidget) | composer.changedInstance(fullWidthImageWidgetParameters) | composer.changed(this.screenName) | composer.changed(route) | composer.changedInstance(this.callbacks);
                String currentScreenName = this.screenName;
                Fragment currentCallbacks = this.callbacks;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // The lambda only captures values; onImageTap runs when the lambda is invoked,
                    // not during composition.
                    Function0 tapAction = () -> FullWidthImageWidget.onImageTap(fullWidthImageWidget, fullWidthImageWidgetParameters, currentScreenName, route, currentCallbacks);
                    composer.updateRememberedValue(tapAction);
                    rememberedValue = tapAction;
                }
                onClick = (Function0) rememberedValue;
                composer.endReplaceableGroup();
            }
            // The modifier is always the constant Modifier.Companion. 384 is 6 << 6, a
            // fixed value in the slot the other variant fills from its own flags.
            FullWidthImageKt.FullWidthImageContent(fullWidthImageWidgetParameters, onClick, Modifier.Companion, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
