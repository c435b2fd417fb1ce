package h6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The shrinker's name for AndroidX's ViewBindings; the files call it here, and it forwards to the library's own. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
