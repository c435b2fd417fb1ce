package app.async;

import function.NullaryFunction;

public final class CallbackRunnable implements Runnable {
    public final NullaryFunction callback;

    public CallbackRunnable(NullaryFunction nullaryFunction) {
        this.callback = nullaryFunction;
    }

    @Override
    public final void run() {
        NullaryFunction shadowOwner = this.callback;
        // A null callback fails here with NullPointerException, not at construction.
        shadowOwner.invoke();
    }
}
