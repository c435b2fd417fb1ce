/*
 * Adapts a Consumer of Integer to a callback that takes a Boolean.
 */
package app.screencapture;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class ToggleConsumer implements Consumer {
    public final Function1 callback;

    public ToggleConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        // Only the value 1 maps to true; null, 0 or any other number gives false.
        this.callback.invoke(num != null && num.intValue() == 1);
    }
}
