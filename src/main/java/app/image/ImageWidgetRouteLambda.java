package app.image;

import com.allevan.lorroren.color.ColorPalette;
import com.allevan.lorroren.navigation.route.Route;
import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ImageWidgetContent;

import androidx.fragment.app.Fragment;

public final class ImageWidgetRouteLambda implements Function2 {

    public final ImageWidgetParameters parameters;
    public final ImageWidgets owner;
    public final String label;
    public final Fragment callbacks;

    public ImageWidgetRouteLambda(ImageWidgetParameters imageWidgetParameters, ImageWidgets owner, String label, Fragment callbacks) {
        this.parameters = imageWidgetParameters;
        this.owner = owner;
        this.label = label;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Function0<Unit> onTap;
        q0.p_2 composer = (q0.p_2) o;
        int intValue = (Integer) o1;
        // When this check fails, nothing is built or rendered and only composer.t() runs.
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            ImageWidgetParameters parameters = this.parameters;
            ImageWidgetParameters.Image image = parameters.image;
            String light = image.light;
            String dark = image.dark;
            String accessibilityLabel = parameters.accessibilityLabel;
            // Colours come from the shared ColorPalette.scheme, not from the parameters.
            ColorPalette.Scheme colorScheme = ColorPalette.scheme;
            long resolveLight = colorScheme.colors.resolveLight(composer);
            long resolveDark = colorScheme.colors.resolveDark(composer);
            Route route = parameters.onTap;
            // With no onTap route, onTap stays null and no tap handler is remembered.
            if (route == null) {
                composer.I(1887938439);
                composer.B();
                onTap = null;
            } else {
                composer.I(1887938440);
                ImageWidgets owner = this.owner;
                // The bitwise | runs every change check instead of stopping at the first true one.
                boolean changedInstance = composer.k(owner) | composer.k(parameters);
                String label = this.label;
                boolean changed = changedInstance | composer.H(label) | composer.H(route);
                Fragment callbacks = this.callbacks;
                boolean changedCallbacks = composer.k(callbacks) | changed;
                Object rememberedValue = composer.f();
                // The tap handler is rebuilt only when one of its inputs changed.
                if (changedCallbacks || rememberedValue == q0.p_2.a_2.a) {
                    // The lambda captures the current owner, parameters, label, route and
                    // callbacks. Reusing an old one would navigate with stale values.
                    rememberedValue = (Function0<Unit>) () -> ImageWidgets.navigate(owner, parameters, label, route, callbacks);
                    composer.C(rememberedValue);
                }
                onTap = (Function0<Unit>) rememberedValue;
                composer.B();
            }
            ImageWidgetContent.render(light, dark, accessibilityLabel, false, false, resolveLight, resolveDark, onTap, e1.h_2.a_2.n, composer, 100690944);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
