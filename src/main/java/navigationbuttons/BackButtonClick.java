package navigationbuttons;

import android.view.View;

import kotlin.Unit;

import navigationcontrols.NavigationControls;

import yr.l_2;

/**
 * Forwards a back button click to its listener.
 */
public final class BackButtonClick implements l_2 {
    public final NavigationControls.BackClickListener listener;

    public BackButtonClick(NavigationControls.BackClickListener listener) {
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
