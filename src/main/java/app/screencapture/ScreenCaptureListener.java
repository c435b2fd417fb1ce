/*
 * Responds to a screen capture of the hosting activity by asking the route controller to show an
 * alert. The alert's message and button label are looked up through the host's translator.
 */
package app.screencapture;

import android.app.Activity;

import com.google.android.gms.internal.measurement.nr_2;

import app.navigation.RouteController;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final LazyIndexing host;

    public ScreenCaptureListener(LazyIndexing oneTimeCodeFragment) {
        this.host = oneTimeCodeFragment;
    }

    @Override // android.app.Activity.ScreenCaptureCallback
    public final void onScreenCaptured() {
        LazyIndexing oneTimeCodeFragment = this.host;
        // Only the message and the button label are supplied; the other nullable slots are passed
        // as null, alongside the fixed final argument.
        RouteController.showAlert(oneTimeCodeFragment.router, null, nr_2.d(oneTimeCodeFragment.translator, "lorroRen.screenshot_detected.alert.message"), nr_2.d(oneTimeCodeFragment.translator, "common.ok"), null, null, 249);
    }
}
