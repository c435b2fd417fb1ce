/*
 * Handles the single-argument callback k for two kinds of owner. Kind 0 treats the owner as a
 * DalvoNexFragment and the argument as a View, tracks a dismiss event and then dismisses the ad.
 * Every other kind treats the owner as a ListFragment and the argument as a ListRow.ActionRow,
 * forwarding the row's action to the view model's dispatcher. Both paths return Unit.INSTANCE.
 */
package dalvonex;

import android.view.View;

import app.list.items.ListFragment;
import app.list.rows.ListRow;

import com.allevan.lorroren.list.viewmodel.ListViewModel;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.ui.fragment.BaseOnboardingPageFragment;

import yr.l_2;

public final class ListActionHandler implements l_2 {
    public final int kind;
    /**
     * Stored as the shared base type and cast inside k, so the owner's real class must match the
     * kind or a ClassCastException follows.
     */
    public final BaseOnboardingPageFragment fragment;

    public ListActionHandler(BaseOnboardingPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object argument) {
        int kind = this.kind;
        BaseOnboardingPageFragment owner = this.fragment;
        switch (kind) {
            case 0:
                {
                    DalvoNexFragment adFragment = (DalvoNexFragment) owner;
                    View view = (View) argument;
                    DalvoNexFragment.FragmentCompanion companion = DalvoNexFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    ((analytics.EventTracker) adFragment.eventTracker.getValue()).track(adFragment.new DismissListener());
                    adFragment.dismissAd();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ListFragment listFragment = (ListFragment) owner;
                    ListRow.ActionRow row = (ListRow.ActionRow) argument;
                    KProperty<Object>[] properties = ListFragment.delegatedProperties;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "it");
                    ListViewModel model = listFragment.getViewModel();
                    com.allevan.lorroren.list.viewmodel.ListAction action = row.action;
                    // A null action on the row fails this check, so nothing reaches the
                    // dispatcher.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                    model.actionDispatcher.dispatch(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
