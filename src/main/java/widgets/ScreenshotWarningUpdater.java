/*
 * Sets the fragment's screenshot warning label to one of two text keys, chosen by the boolean flag
 * it receives.
 */
package widgets;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import text.TextKeys;

import yr.l_2;

/**
 * Updates the screenshot warning label text depending on the received flag.
 */
public final class ScreenshotWarningUpdater implements l_2 {
    public final ScreenshotWarningFragment fragment;

    public ScreenshotWarningUpdater(ScreenshotWarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object o) {
        // A null argument throws NullPointerException on unboxing. True picks the screen capture
        // key, and false picks the screenshot key.
        boolean booleanValue = (Boolean) o;
        // The binding is looked up afresh on each call.
        MaterialTextView label = fragment.getBinding().screenshotsWarningLabel;
        TextKeys.setTextKey(label, booleanValue ? "lorroRen.screen_capture_warning" : "lorroRen.screenshot_warning");
        return Unit.INSTANCE;
    }
}
