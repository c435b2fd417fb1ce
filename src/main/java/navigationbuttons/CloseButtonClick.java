package navigationbuttons;

import android.view.View;

import kr.f0_2;

import navigationcontrols.CloseClickListener;

import yr.l_2;

/**
 * Forwards a close button click to its listener.
 */
public final class CloseButtonClick implements l_2 {
    public final CloseClickListener listener;

    public CloseButtonClick(CloseClickListener listener) {
        this.listener = listener;
    }

    /**
     * A non-View argument throws ClassCastException. The result is always the f0_2.a unit.
     */
    @Override
    public final Object k(Object o) {
        View view = (View) o;
        listener.onClick(view);
        return f0_2.a;
    }
}
