/*
 * Adapts a composable call to a two-argument function: invoke unpacks the composer and integer
 * change flags and passes them to ImageWidgets.content, together with the owner, parameters, label
 * and fragment captured at construction.
 */
package app.image;

import androidx.compose.runtime.Composer;

import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters;

import kotlin.jvm.functions.Function2;

import androidx.fragment.app.Fragment;

public final class ImageWidgetLambda implements Function2 {

    public final ImageWidgets owner;
    public final ImageWidgetParameters parameters;
    public final String label;
    public final Fragment callbacks;

    public ImageWidgetLambda(ImageWidgetParameters parameters, ImageWidgets owner, String label, Fragment callbacks) {
        this.owner = owner;
        this.parameters = parameters;
        this.label = label;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) o1;
        return ImageWidgets.content(this.owner, this.parameters, this.label, this.callbacks, composer, intValue);
    }
}
