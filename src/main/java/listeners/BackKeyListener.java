/*
 * A key listener that swallows the back key so the view never handles it; every other key passes
 * through.
 */
package listeners;

import android.view.KeyEvent;
import android.view.View;

import kotlin.reflect.KProperty;

public final class BackKeyListener implements View.OnKeyListener {
    // Consumes back key presses.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the press is consumed; the matching ACTION_UP returns false.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
