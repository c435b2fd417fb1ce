/*
 * Adapts a Function0 to Runnable, so each run invokes the stored callback once and discards its
 * result.
 */
package app.async;

import kotlin.jvm.functions.Function0;
public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 nullaryFunction) {
        this.callback = nullaryFunction;
    }

    @Override
    public final void run() {
        Function0 shadowOwner = this.callback;
        shadowOwner.invoke();
    }
}
