/*
 * Submits the entered email when the keyboard's done action fires on a text field.
 */
package app.ui.wiring;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    public final ShowclixLoginFragment viewModel;

    public SubmitEditorActionListener(ShowclixLoginFragment fragmentViewModel) {
        this.viewModel = fragmentViewModel;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ShowclixLoginFragment.Companion _this = ShowclixLoginFragment.Companion;
        // 6 is the IME "done" action
        if (actionId == 6) {
            this.viewModel.submitEmail();
        }
        // Returning false, even after submitting, leaves the event unconsumed, so the platform's
        // default handling for the action still runs.
        return false;
    }
}
