package h6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** A name the files give AndroidX's ViewBindings; they call it here, and it forwards to the library's own. */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
