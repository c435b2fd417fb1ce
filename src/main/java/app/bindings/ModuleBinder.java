/*
 * Implements the two-argument q of p_2 as a switch on a fixed kind, so one class serves four
 * unrelated callbacks: kind 0 builds a ConcreteCommandExecutor, 1 turns a v1_2 map into null when
 * it is empty, 2 builds an EvribexLayoutFactory, and every other value builds an
 * AddToMyScheduleAutomation. The building branches request each collaborator through a b call that
 * receives a KClass, a second argument and a new empty mq.a_2, and pass each result through c1_2.b
 * before casting it. The kind is set once in the constructor, so an instance takes the same branch
 * on every call.
 */
package app.bindings;

import app.core.FeatureRegistry;

import app.bindings2.a0_2;

import f0.v1_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ku.c1_2;

import yr.p_2;

import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

import zu.d0_2;
import zu.s0_2;

public final class ModuleBinder implements p_2 {
    /**
     * Selects the branch in q; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int kind;

    public ModuleBinder(int kind) {
        this.kind = kind;
    }

    /**
     * first and second are cast to the types the chosen branch expects, so arguments of other
     * types cause a ClassCastException, and the building branches reject null arguments through
     * Kotlin's parameter check.
     */
    @Override
    public final Object q(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    oq.c_2 scope = (oq.c_2) first;
                    mq.a_2 parameters = (mq.a_2) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Unlike kind 2 and the default branch, the resolver is requested from the
                    // object returned by jq.a_2.d(), cast to kq.b_2, rather than from the scope
                    // argument.
                    kq.a_2 koin = jq.a_2.d();
                    Object[] noArgs = new Object[0];
                    kotlin.Unit unit = Unit.INSTANCE;
                    kotlin.reflect.KClass resolverClass = zr.f0_2.a.b(com.allevan.lorroren.commands.system.CommandResolver.class);
                    // Each request gets its own copy of the empty argument array, wrapped in a new
                    // mq.a_2, and Unit.INSTANCE fills the second position, where the default
                    // branch passes a name string.
                    Object[] argsCopy = Arrays.copyOf(noArgs, 0);
                    mq.a_2 args = new mq.a_2(argsCopy);
                    com.allevan.lorroren.commands.system.CommandResolver resolver = (com.allevan.lorroren.commands.system.CommandResolver) c1_2.b(((kq.b_2) koin)
                            .b(resolverClass, unit, args));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    ev.d_2 coroutineScope = d0_2.a(gv.b_2.p);
                    return new com.allevan.lorroren.commands.system.ConcreteCommandExecutor(resolver, coroutineScope);
                }
            case 1:
                {
                    a0_2 saverScope = (a0_2) first;
                    // second must be a v1_2; its e() map is returned unchanged unless it has zero
                    // keys, in which case the result is null.
                    Map<String, List<Object>> map = ((v1_2) second).e();
                    return map.isEmpty() ? null : map;
                }
            case 2:
                {
                    oq.c_2 scope = (oq.c_2) first;
                    mq.a_2 parameters = (mq.a_2) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindFeature");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] noArgs = new Object[0];
                    kotlin.Unit unit = Unit.INSTANCE;
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass registryClass = reflection.b(FeatureRegistry.class);
                    Object[] argsCopy = Arrays.copyOf(noArgs, 0);
                    // The registry and the translator are both requested with Unit.INSTANCE; the
                    // factory receives the translator first, the reverse of the order in which
                    // they are fetched.
                    FeatureRegistry featureRegistry = (FeatureRegistry) c1_2.b(scope.b(registryClass, unit, new mq.a_2(argsCopy)));
                    Object[] noArgs2 = new Object[0];
                    kotlin.reflect.KClass translatorClass = reflection.b(translation.Translator.class);
                    Object[] argsCopy2 = Arrays.copyOf(noArgs2, 0);
                    translation.Translator translator = (translation.Translator) c1_2.b(scope.b(translatorClass, unit, new mq.a_2(argsCopy2)));
                    return new com.allevan.pelvalia.evribex.EvribexLayoutFactory(translator, featureRegistry);
                }
            default:
                {
                    oq.c_2 scope = (oq.c_2) first;
                    mq.a_2 parameters = (mq.a_2) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindAutomation");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] noArgs = new Object[0];
                    g0_2 reflection = zr.f0_2.a;
                    kotlin.reflect.KClass storeClass = reflection.b(favorites.FavoritesStore.class);
                    Object[] argsCopy = Arrays.copyOf(noArgs, 0);
                    // FavoritesStore is requested twice, once with MyActivities and once with
                    // MySchedule, and the two results fill the first two constructor slots in that
                    // order, so swapping the strings swaps the stores the automation receives.
                    favorites.FavoritesStore myActivities = (favorites.FavoritesStore) c1_2.b(scope.b(storeClass, "MyActivities", new mq.a_2(argsCopy)));
                    Object[] noArgs2 = new Object[0];
                    kotlin.reflect.KClass storeClass2 = reflection.b(favorites.FavoritesStore.class);
                    Object[] argsCopy2 = Arrays.copyOf(noArgs2, 0);
                    favorites.FavoritesStore mySchedule = (favorites.FavoritesStore) c1_2.b(scope.b(storeClass2, "MySchedule", new mq.a_2(argsCopy2)));
                    Object[] noArgs3 = new Object[0];
                    kotlin.Unit unit = Unit.INSTANCE;
                    kotlin.reflect.KClass repositoryClass = reflection.b(schedule.query.ScheduleItemRepository.class);
                    Object[] argsCopy3 = Arrays.copyOf(noArgs3, 0);
                    schedule.query.ScheduleItemRepository scheduleItems = (schedule.query.ScheduleItemRepository) c1_2.b(scope.b(repositoryClass, unit, new mq.a_2(argsCopy3)));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                    ev.d_2 coroutineScope = d0_2.a(gv.b_2.p);
                    Object[] noArgs4 = new Object[0];
                    kotlin.reflect.KClass dispatcherClass = reflection.b(automation.AutomationDispatcher.class);
                    Object[] argsCopy4 = Arrays.copyOf(noArgs4, 0);
                    automation.AutomationDispatcher dispatcher = (automation.AutomationDispatcher) c1_2.b(scope.b(dispatcherClass, unit, new mq.a_2(argsCopy4)));
                    // Constructor order is the MyActivities store, the MySchedule store, the
                    // repository, the scope built from gv.b_2.p, then the dispatcher.
                    return new favorites.myactivities.automations.AddToMyScheduleAutomation(myActivities, mySchedule, scheduleItems, coroutineScope, dispatcher);
                }
        }
    }
}
