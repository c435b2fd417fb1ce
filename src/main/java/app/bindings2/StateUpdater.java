/*
 * Copies a listener, tag, codec, value and argument array, captured at construction, into a
 * StateHolder. When the listener or tag differs from what the holder had, it also runs and clears
 * the holder's pending callback, then calls publish.
 */
package app.bindings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function0 {
    public final Object[] $args;
    public final Codec $codec;
    public final Observable $listener;
    public final String $tag;
    public final Object $value;
    public final StateHolder this$0;

    public StateUpdater(StateHolder stateHolder, Codec codec, Observable observable, String str, Object obj, Object[] objArr) {
        this.this$0 = stateHolder;
        this.$codec = codec;
        this.$listener = observable;
        this.$tag = str;
        this.$value = obj;
        this.$args = objArr;
    }

    @Override
    public final Object invoke() {
        StateHolder stateHolder = this.this$0;
        boolean z = false;
        // The listener is compared by reference but the tag with equals, so an equal tag held in a
        // different String object does not count as a change.
        if (stateHolder.listener != this.$listener) {
            stateHolder.listener = this.$listener;
            z = true;
        }
        String str = stateHolder.tag;
        String str2 = this.$tag;
        if (!Intrinsics.areEqual(str, str2)) {
            stateHolder.tag = str2;
            z = true;
        }
        // codec, payload and args are overwritten on every call without setting z, so a change to
        // these alone never runs the callback.
        stateHolder.codec = this.$codec;
        stateHolder.payload = this.$value;
        stateHolder.args = this.$args;
        Observable.Callback callback = stateHolder.callback;
        // The callback is cleared before publish is called, so it runs at most once per change,
        // and publish sees the holder with no pending callback.
        if (callback != null && z) {
            callback.invoke();
            stateHolder.callback = null;
            stateHolder.publish();
        }
        return Unit.INSTANCE;
    }
}
