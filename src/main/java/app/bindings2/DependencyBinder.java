/*
 * Two-argument callbacks chosen by $r8$classId. Each builds an object from a BindingScope. Case 0
 * returns its second argument unchanged. Case 1 gets a DatabaseHolder from the scope and wraps it,
 * together with a dispatcher, in a ProviderModel. Any other id gets eight dependencies and
 * assembles a ScreenModel. Every lookup calls BindingScope.bind with a KClass, a second argument
 * and an empty Args, and the result passes through c1_2.b before the cast.
 */
package app.bindings2;

import activities.ActivityRepository;

import app.activity2.ContentActivityRepository;

import app.event.dao.DatabaseHolder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ku.c1_2;

import parameters.Args;

import privacy.PrivacyStore;

import provider.ProviderModel;

import scope.BindingScope;

import screen.ScreenModel;

import stores.FilterStore;
import stores.ScheduleStore;

import translation.Translator;

import viewmodel.ContentViewModel;

import zu.s0_2;

public final class DependencyBinder implements Function2 {
    public final int $r8$classId;

    public DependencyBinder(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object providerModel;
        Object obj3 = obj2;
        switch (this.$r8$classId) {
            case 0:
                StateSaver $this$bindings = (StateSaver) obj;
                // The StateSaver receiver is ignored and the value is handed back as is, so this
                // case acts as an identity step in a chain of savers.
                return obj3;
            case 1:
                BindingScope $this$bindProvider = (BindingScope) obj;
                Args it = (Args) obj3;
                Intrinsics.checkNotNullParameter($this$bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(it, "it");
                // Unit.INSTANCE fills the second argument of bind here, where the two
                // ActivityRepository lookups below pass a string name instead.
                DatabaseHolder databaseHolder = (DatabaseHolder) c1_2.b($this$bindProvider.bind(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), Unit.INSTANCE, new Args((Object[]) Arrays.copyOf(new Object[0], 0))));
                kotlinx.coroutines.CoroutineDispatcher scheduler = s0_2.a;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = gv.b_2.p;
                providerModel = new ProviderModel(databaseHolder, dispatcher);
                return providerModel;
            default:
                BindingScope $this$bindViewModel = (BindingScope) obj;
                Args it2 = (Args) obj3;
                Intrinsics.checkNotNullParameter($this$bindViewModel, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ContentActivityRepository.class);
                Unit unit = Unit.INSTANCE;
                Object[] copyOf = Arrays.copyOf(new Object[0], 0);
                // The lookups run one after another, all before ScreenModel is built, so a lookup
                // that throws stops construction before any later lookup runs.
                ContentActivityRepository activityRepository = (ContentActivityRepository) c1_2.b($this$bindViewModel.bind(orCreateKotlinClass, unit, new Args((Object[]) copyOf)));
                Object[] copyOf2 = Arrays.copyOf(new Object[0], 0);
                ContentViewModel contentViewModel = (ContentViewModel) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(ContentViewModel.class), unit, new Args((Object[]) copyOf2)));
                Object[] copyOf3 = Arrays.copyOf(new Object[0], 0);
                Translator translator = (Translator) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(Translator.class), unit, new Args((Object[]) copyOf3)));
                Object[] copyOf4 = Arrays.copyOf(new Object[0], 0);
                // Both ActivityRepository instances are requested for the same class and told
                // apart only by the names MySchedule and MyActivities. Swapping the names swaps
                // which repository fills which ScreenModel argument.
                ActivityRepository activityRepository2 = (ActivityRepository) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(ActivityRepository.class), "MySchedule", new Args((Object[]) copyOf4)));
                Object[] copyOf5 = Arrays.copyOf(new Object[0], 0);
                ActivityRepository activityRepository3 = (ActivityRepository) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(ActivityRepository.class), "MyActivities", new Args((Object[]) copyOf5)));
                Object[] copyOf6 = Arrays.copyOf(new Object[0], 0);
                ScheduleStore scheduleStore = (ScheduleStore) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(ScheduleStore.class), unit, new Args((Object[]) copyOf6)));
                Object[] copyOf7 = Arrays.copyOf(new Object[0], 0);
                FilterStore filterStore = (FilterStore) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(FilterStore.class), unit, new Args((Object[]) copyOf7)));
                Object[] copyOf8 = Arrays.copyOf(new Object[0], 0);
                PrivacyStore privacyStore = (PrivacyStore) c1_2.b($this$bindViewModel.bind(Reflection.getOrCreateKotlinClass(PrivacyStore.class), unit, new Args((Object[]) copyOf8)));
                // The argument order differs from the lookup order: filterStore is passed before
                // scheduleStore. Check this call against the ScreenModel constructor whenever
                // either one changes.
                return new ScreenModel(activityRepository, contentViewModel, translator, activityRepository2, activityRepository3, filterStore, scheduleStore, privacyStore);
        }
    }
}
