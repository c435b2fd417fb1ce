/*
 * Returns the StateHolder's current value in encoded form by passing the holder and its payload to
 * the holder's codec.
 */
package app.bindings2;

import kotlin.jvm.functions.Function0;

public final class ValueGetter implements Function0 {
    public final StateHolder this$0;

    public ValueGetter(StateHolder stateHolder) {
        this.this$0 = stateHolder;
    }

    @Override
    public final Object invoke() {
        StateHolder stateHolder = this.this$0;
        Codec codec = stateHolder.codec;
        Object obj = stateHolder.payload;
        // A null payload throws IllegalArgumentException before the codec is reached, so payload
        // has to be set first, as StateUpdater does.
        if (obj == null) {
            throw new IllegalArgumentException("Value should be initialized");
        }
        return codec.encode(stateHolder, obj);
    }
}
