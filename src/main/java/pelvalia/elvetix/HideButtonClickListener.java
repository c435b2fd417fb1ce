/*
 * On a click, lets the fragment handle the button click, then hides the stored button with GONE
 * (8) so it no longer takes layout space.
 */
package pelvalia.elvetix;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

public final class HideButtonClickListener implements yr.l_2 {
    public final ElvetixFragment fragment;
    public final MaterialButton button;

    public HideButtonClickListener(ElvetixFragment fragment, MaterialButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final Object k(Object value) {
        View it = (View) value;
        kotlin.reflect.KProperty<Object>[] properties = ElvetixFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        fragment.handleButtonClick();
        // The button is hidden only after handleButtonClick returns, so if that call throws, the
        // button stays visible.
        button.setVisibility(8);
        return Unit.INSTANCE;
    }
}
