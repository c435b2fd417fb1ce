package app.webview;

import c.l_2;
import c.z_2;

// Navigates back from the hosting activity.
public final class DismissRunnable implements Runnable {
    public final WebViewFragment owner;
    public DismissRunnable(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Does nothing when the fragment has no activity or the activity returns no back
        // dispatcher.
        l_2 activity = this.owner.E();
        if (activity != null) {
            z_2 backDispatcher = activity.c();
            if (backDispatcher != null) {
                backDispatcher.c();
            }
        }
    }
}
