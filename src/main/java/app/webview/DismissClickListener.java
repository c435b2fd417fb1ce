/*
 * Handles a click by first disabling the fragment's back callback and then firing the activity's
 * back press, so that callback does not receive this press; with no attached activity, only the
 * callback is disabled.
 */
package app.webview;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

// Resets the fragment's state and navigates back.
public final class DismissClickListener implements View.OnClickListener {
    public final WebViewFragment owner;
    public DismissClickListener(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebViewFragment owner = this.owner;
        owner.getBackCallback().setEnabled(false);
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
            if (backDispatcher != null) {
                backDispatcher.onBackPressed();
            }
        }
    }
}
