/*
 * A click listener that ignores the clicked view and forwards each click, with its stored owner,
 * to the static ClickTarget.handleClick.
 */
package listeners;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final ClickTarget owner;

    public DelegatingClickListener(ClickTarget target) {
        this.owner = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.owner);
    }
}
