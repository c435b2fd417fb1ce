/*
 * Builds a TabBarViewModel around a store whose initial state is the TabBarState passed in params.
 * Five collaborators are fetched from the binding object by KClass with the Unit qualifier; the
 * Translator and AggregateMetricsService feed two reducers grouped into a ReducerGroup, while the
 * navigator, screen registry and tracker go straight to the view model. The StoreContext supplies
 * the scope and dispatcher the store runs on.
 */
package app.tabbar;

import com.allevan.core.metrics.service.AggregateMetricsService;
import analytics.ScreenTracker;

import store.Store;
import app.store.actions.ReducerGroup;

import compose.Navigator;

import com.allevan.lorroren.tabBar.viewmodel.TabBarState;
import com.allevan.lorroren.tabBar.viewmodel.TabBarStateReducer;
import com.allevan.lorroren.tabBar.viewmodel.TabSelectionAnalyticsReducer;

import dispatch.StoreContext;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import ku.c1_2;

import lr.o_2;

import mq.a_2;

import oq.c_2;

import redux.Reducer;

import screens.ScreenRegistry;

import store.StoreFactory;

import translation.Translator;

import viewmodels.TabBarViewModel;

import yr.p_2;

import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

public final class TabBarViewModelFactory implements p_2 {

    @Override
    public Object q(Object binding, Object params) {
        c_2 $this$bindViewModel = (c_2) binding;
        a_2 params2 = (a_2) params;
        Intrinsics.checkNotNullParameter($this$bindViewModel, "$this$bindViewModel");
        Intrinsics.checkNotNullParameter(params2, "params");
        // Element 0 of params must be a TabBarState: an empty array throws
        // ArrayIndexOutOfBoundsException and another type throws ClassCastException.
        TabBarState tabBarState = (TabBarState) params2.a[0];
        Object[] noArgs = new Object[0];
        kotlin.Unit qualifier = Unit.INSTANCE;
        g0_2 reflection = zr.f0_2.a;
        kotlin.reflect.KClass storeContextType = reflection.b(StoreContext.class);
        StoreContext storeContext = (StoreContext) c1_2.b($this$bindViewModel.b(storeContextType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass navigatorType = reflection.b(Navigator.class);
        Navigator navigator = (Navigator) c1_2.b($this$bindViewModel.b(navigatorType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass registryType = reflection.b(ScreenRegistry.class);
        ScreenRegistry screenRegistry = (ScreenRegistry) c1_2.b($this$bindViewModel.b(registryType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass trackerType = reflection.b(ScreenTracker.class);
        ScreenTracker screenTracker = (ScreenTracker) c1_2.b($this$bindViewModel.b(trackerType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass translatorType = reflection.b(Translator.class);
        Translator translator = (Translator) c1_2.b($this$bindViewModel.b(translatorType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        // Each call creates its own reducer instances, so view models built here do not share
        // reducer objects.
        TabBarStateReducer tabBarStateReducer = new TabBarStateReducer(translator);
        kotlin.reflect.KClass analyticsType = reflection.b(AggregateMetricsService.class);
        AggregateMetricsService analyticsService = (AggregateMetricsService) c1_2.b($this$bindViewModel.b(analyticsType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        // The state reducer is listed before the analytics reducer when the list is handed on to
        // ReducerGroup.
        List reducers = o_2.L(new Reducer[]{tabBarStateReducer, new TabSelectionAnalyticsReducer(analyticsService)});
        Store a = StoreFactory.create(tabBarState, new ReducerGroup<>(reducers), storeContext.scope, storeContext.dispatcher);
        // The Translator and metrics service are not passed here; they reach the view model only
        // through the store's reducers.
        return new TabBarViewModel(navigator, a, screenRegistry, screenTracker);
    }
}
