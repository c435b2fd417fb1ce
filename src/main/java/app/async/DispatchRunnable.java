package app.async;

import kotlin.jvm.functions.Function0;
import refresh.Refresher;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 runs the callback; any other kind turns refreshing on.
        switch (kind) {
            // Target must be a Function0 for kind 0 and a Refresher otherwise, or the cast
            // throws ClassCastException.
            case 0: ((Function0) target).invoke();
            break;
            default: ((Refresher) target).setRefreshing(true);
        }
    }
}
