/*
 * Pairs a header's root layout with its title text, so callers reach both through one ViewBinding
 * whose getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a flow's header: its title (NavigationFlowBinding's header).
 */
public final class HeaderBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final MaterialTextView titleText;

    /**
     * The views are stored as given; the binding does no inflating or view lookup of its own.
     */
    public HeaderBinding(LinearLayout linearLayout, MaterialTextView materialTextView) {
        this.rootLayout = linearLayout;
        this.titleText = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
