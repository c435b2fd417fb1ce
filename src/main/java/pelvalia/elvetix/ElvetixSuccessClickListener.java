/*
 * Handles a click on the success action. If the layout data has a success page with a redirect
 * URL, it resolves the URL to a route and navigates there from the fragment. In every case it then
 * sets the bottom sheet, if present, to the collapsed state (4).
 */
package pelvalia.elvetix;

import android.view.View;
import android.widget.LinearLayout;

import app.elvetix.ElvetixViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allevan.lorroren.navigation.route.Route;
import com.allevan.pelvalia.elvetix.ElvetixData;
import com.allevan.pelvalia.elvetix.SuccessPage;

import kotlin.Unit;

import logging.LogKt;

public final class ElvetixSuccessClickListener implements yr.l_2 {
    public final ElvetixFragment fragment;

    public ElvetixSuccessClickListener(ElvetixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value) {
        View it = (View) value;
        kotlin.reflect.KProperty<Object>[] properties = ElvetixFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ElvetixFragment fragment = this.fragment;
        SuccessPage success = ((ElvetixData) fragment.layoutData()).successPage;
        if (success != null) {
            String url = success.redirectUrl;
            if (url != null) {
                ElvetixViewModel viewModel = fragment.viewModel();
                // Any Throwable from resolving or navigating is caught and logged together with
                // the URL, so such a failure does not skip the collapse below.
                try {
                    Route deepLink = viewModel.analytics.resolve(url, null);
                    // A null route means there is nothing to navigate to, and no error is logged.
                    if (deepLink != null) {
                        viewModel.featureFlags.navigate(deepLink, fragment);
                        kotlin.Unit unit = Unit.INSTANCE;
                    }
                } catch (Throwable throwable) {
                    LogKt.logError(viewModel.logger, "Failed to parse elvetix success redirection url: ".concat(url), throwable, new Object[0], 2);
                    kotlin.Unit unit = Unit.INSTANCE;
                }
            }
        }
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = fragment.bottomSheetBehavior;
        // If the behavior is null, only the redirect step has any effect.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(4);
        }
        return Unit.INSTANCE;
    }
}
