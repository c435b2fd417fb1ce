/*
 * Re-invokes FullWidthImageContent with the parameters, action, modifier and flags captured at
 * construction, ignoring the change value passed in by the Composer.
 */
package app.imagewidget;

import com.allevan.lorroren.widgets.initializer.FullWidthImageWidgetParameters;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ImageWidgetContentWrapper implements Function2 {
    public final Function0 action;
    public final int flags;
    public final Modifier modifier;
    public final FullWidthImageWidgetParameters parameters;

    public ImageWidgetContentWrapper(FullWidthImageWidgetParameters fullWidthImageWidgetParameters, Function0 action, Modifier modifier, int flags) {
        this.parameters = fullWidthImageWidgetParameters;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before going through that helper; for example,
        // flags 384 become 385.
        FullWidthImageKt.FullWidthImageContent(this.parameters, this.action, this.modifier, composer, io.sentry.config.b_2.c(this.flags | 1));
        return Unit.INSTANCE;
    }
}
