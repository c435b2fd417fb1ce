package navigationbuttons;

import android.view.View;

import kotlin.Unit;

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
     * A non-View argument throws ClassCastException. The result is always the Unit.INSTANCE unit.
     */
    @Override
    public final Object k(Object o) {
        View view = (View) o;
        listener.onClick(view);
        return Unit.INSTANCE;
    }
}
