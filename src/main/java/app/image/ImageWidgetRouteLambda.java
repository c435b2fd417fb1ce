/*
 * Composes an image widget. It reads the light and dark image sources, an accessibility label and
 * two palette colors, and builds a tap handler only when the parameters carry a route. It passes
 * all of these to ImageWidgetContent.render. When a tap handler exists, it is remembered across
 * recompositions and calls ImageWidgets.navigate with the captured owner, label, route and
 * fragment.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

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
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // When the low two bits of the flags equal 2, the composer may skip this body and jump to
        // the end of the group instead of recomposing it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageWidgetParameters parameters = this.parameters;
            ImageWidgetParameters.Image image = parameters.image;
            String light = image.light;
            String dark = image.dark;
            String accessibilityLabel = parameters.accessibilityLabel;
            ColorPalette.Scheme colorScheme = ColorPalette.scheme;
            long resolveLight = colorScheme.colors.resolveLight(composer);
            long resolveDark = colorScheme.colors.resolveDark(composer);
            Route route = parameters.onTap;
            if (route == null) {
                // A null route still opens and closes its own replace group, so the two branches
                // never share a group and switching between them is handled as a replacement.
                composer.startReplaceGroup(1887938439);
                composer.endReplaceGroup();
                onTap = null;
            } else {
                composer.startReplaceGroup(1887938440);
                ImageWidgets owner = this.owner;
                // The checks are joined with | rather than ||, so every changed call runs on each
                // pass and the composer's record of every input stays current.
                boolean changedInstance = composer.changedInstance(owner) | composer.changedInstance(parameters);
                String label = this.label;
                boolean changed = changedInstance | composer.changed(label) | composer.changed(route);
                Fragment callbacks = this.callbacks;
                boolean changedCallbacks = composer.changedInstance(callbacks) | changed;
                Object rememberedValue = composer.rememberedValue();
                // The tap handler is rebuilt only when one of its inputs changed.
                if (changedCallbacks || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> ImageWidgets.navigate(owner, parameters, label, route, callbacks);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Holds either the handler built just now or the one remembered from an earlier
                // pass.
                onTap = (Function0<Unit>) rememberedValue;
                composer.endReplaceGroup();
            }
            ImageWidgetContent.render(light, dark, accessibilityLabel, false, false, resolveLight, resolveDark, onTap, Modifier.Companion, composer, 100690944);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
