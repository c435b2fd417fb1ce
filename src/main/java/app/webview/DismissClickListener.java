package app.webview;

import android.view.View;

import c.l_2;
import c.z_2;

// Resets the fragment's state and navigates back.
public final class DismissClickListener implements View.OnClickListener {
    public final WebViewFragment owner;
    public DismissClickListener(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebViewFragment owner = this.owner;
        // The reset always runs first; going back happens only when both the activity and its back
        // dispatcher are non-null.
        owner.handleError.e(false);
        l_2 activity = owner.E();
        if (activity != null) {
            z_2 backDispatcher = activity.c();
            if (backDispatcher != null) {
                backDispatcher.c();
            }
        }
    }
}
