/*
 * Returns the login flow to its email entry step whenever a view it is attached to is clicked. The
 * clicked view is ignored, so one instance can serve several views.
 */
package app.ui.wiring;

import android.view.View;

public final class EmailClickListener implements View.OnClickListener {

    public final ShowclixLoginFragment viewModel;

    public EmailClickListener(ShowclixLoginFragment fragmentViewModel) {
        this.viewModel = fragmentViewModel;
    }

    @Override
    public final void onClick(View view) {
        ShowclixLoginFragment.Companion companion = ShowclixLoginFragment.Companion;
        ShowclixLoginFragment.Step step = ShowclixLoginFragment.Step.ENTER_EMAIL;
        this.viewModel.showStep(step);
    }
}
