/*
 * Dispatches a top bar button's click action through the fragment's view model schedule source.
 * The button's onClick value must be a ScheduleAction, or the cast throws ClassCastException; a
 * null action makes checkNotNullParameter throw before dispatch.
 */
package schedule.actions;

import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;
import com.allevan.lorroren.topbar.TopBarState;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarActionTask implements Function0 {
    public final ScheduleListFragment fragment;
    public final TopBarState.TopBarButton button;

    public TopBarActionTask(ScheduleListFragment fragment, TopBarState.TopBarButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        KProperty[] args = ScheduleListFragment.PROPERTIES;
        // The view model is fetched from the fragment on each invoke.
        ScheduleListViewModel viewModel = fragment.getViewModel();
        ScheduleAction action = (ScheduleAction) button.getOnClick();
        Intrinsics.checkNotNullParameter(action, "action");
        viewModel.scheduleSource.dispatch(action);
        return Unit.INSTANCE;
    }
}
