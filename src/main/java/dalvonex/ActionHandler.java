package dalvonex;

import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar;

import kotlin.Unit;

/**
 * kind 0 builds the fragment's tracked screen. Any other kind forwards a click to the view
 * holder's listener and returns Unit.INSTANCE.
 */
public final class ActionHandler implements yr.a_2 {
    public final int kind;
    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((DalvoNexFragment) target).buildTrackedScreen();
            default:
                {
                    filtering.FilterAdapter.ViewHolder holder = (filtering.FilterAdapter.ViewHolder) target;
                    int stable = FilteringBar.stable;
                    holder.listener.onClick();
                    return Unit.INSTANCE;
                }
        }
    }
}
