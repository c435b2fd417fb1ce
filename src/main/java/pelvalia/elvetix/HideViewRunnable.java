/*
 * When run, restores the view to full opacity and sets it to GONE (8), so it is hidden and a later
 * show starts fully opaque.
 */
package pelvalia.elvetix;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        kotlin.reflect.KProperty<Object>[] properties = ElvetixFragment.delegatedProperties;
        View view = this.view;
        view.setAlpha(1.0F);
        view.setVisibility(8);
    }
}
