/*
 * Submits the entered email each time it is invoked, ignoring its argument and returning Unit.
 */
package app.ui.wiring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements Function1<Object, Object> {
    public final ShowclixLoginFragment viewModel;

    public ViewClickListener(ShowclixLoginFragment fragmentViewModel) {
        this.viewModel = fragmentViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        ShowclixLoginFragment.Companion companion = ShowclixLoginFragment.Companion;
        this.viewModel.submitEmail();
        return Unit.INSTANCE;
    }
}
