/*
 * Fires a back press on the fragment's activity when one is attached and does nothing otherwise.
 * Unlike DismissClickListener, it leaves the fragment's back callback as it is, so an enabled
 * callback can still receive the press.
 */
package app.webview;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

// Navigates back from the hosting activity.
public final class DismissRunnable implements Runnable {
    public final WebViewFragment owner;
    public DismissRunnable(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
            if (backDispatcher != null) {
                backDispatcher.onBackPressed();
            }
        }
    }
}
