/*
 * Routes the single-argument callback k to one of three owners by kind: an ad click on a
 * DalvoNexFragment, an item click on a ListFragment, or a tab selection on a CarouselHost. Each
 * branch casts the stored fragment and the argument to the types it needs and returns
 * Unit.INSTANCE, so the owner's class must match the kind.
 */
package dalvonex;

import android.view.View;

import app.list.items.ListFragment;
import app.navigation.RouteController;
import app.tabs.CarouselHost;

import com.allevan.lorroren.onboarding.ads.DalvoNexLayoutData;
import com.allevan.lorroren.tabBar.viewmodel.TabBarAction;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.ui.fragment.BaseOnboardingPageFragment;

import yr.l_2;

public final class ViewEventHandler implements l_2 {
    public final int kind;
    public final BaseOnboardingPageFragment fragment;

    public ViewEventHandler(BaseOnboardingPageFragment fragment, int kind) {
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
                    ((analytics.EventTracker) adFragment.eventTracker.getValue()).track(adFragment.new ClickListener());
                    String clickUrl = ((DalvoNexLayoutData) adFragment.getLayoutData()).clickUrl;
                    if (clickUrl != null) {
                        ((RouteController) adFragment.routeController.getValue()).navigate(clickUrl, null);
                        adFragment.dismissAd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ListFragment listFragment = (ListFragment) owner;
                    KProperty<Object>[] properties = ListFragment.delegatedProperties;
                    // Any non-null argument is accepted and wrapped unchanged in an
                    // ItemClickAction before dispatch.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, "it");
                    listFragment.getViewModel().actionDispatcher.dispatch(new app.list.rows.ItemClickAction(argument));
                    return Unit.INSTANCE;
                }
            default:
                {
                    CarouselHost host = (CarouselHost) owner;
                    TabBarAction.TabSelected selected = (TabBarAction.TabSelected) argument;
                    KProperty<Object>[] properties = CarouselHost.delegatedProperties;
                    // The TabSelected action is dispatched as received, without being wrapped.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "action");
                    host.getViewModel().actionDispatcher.dispatch(selected);
                    return Unit.INSTANCE;
                }
        }
    }
}
