package app.image;

import com.allevan.lorroren.widgets.initializer.ImageWidgetParameters;

import kotlin.jvm.functions.Function2;

import v4.j_2;

public final class ImageWidgetLambda implements Function2 {

    public final ImageWidgets owner;
    public final ImageWidgetParameters parameters;
    public final String label;
    public final j_2 callbacks;

    public ImageWidgetLambda(ImageWidgetParameters parameters, ImageWidgets owner, String label, j_2 callbacks) {
        this.owner = owner;
        this.parameters = parameters;
        this.label = label;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q0.p_2 composer = (q0.p_2) o;
        int intValue = (Integer) o1;
        return ImageWidgets.content(this.owner, this.parameters, this.label, this.callbacks, composer, intValue);
    }
}
