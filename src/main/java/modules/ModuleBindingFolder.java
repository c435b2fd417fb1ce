/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 joins context elements into a
 * comma-separated string. Kind 1 builds a LocalDataSource from a resolved DatabaseHolder and the
 * IO dispatcher. Any other kind resolves two qualified ActivityRepository instances, a
 * ScheduleItemRepository and an AutomationService, and builds an
 * AddToMyActivitiesIfOnlyScheduleItem on an IO-dispatched scope. Both arguments are cast to the
 * branch's types, so kind and arguments must match.
 */
package modules;

import activities.ActivityRepository;

import favorites.mySchedule.automations.AddToMyActivitiesIfOnlyScheduleItem;

import bindings.BindingScope;

import coroutines.Dispatchers;
import coroutines.Scopes;

import app.event.dao.DatabaseHolder;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import localdata.LocalDataSource;

import parameters.Parameters;

import results.Result;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import schedule.query.ScheduleItemRepository;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import schedulers.IoDispatcher;

import services.AutomationService;

public final class ModuleBindingFolder implements Function2 {
    // Selects which function invoke() performs.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String acc = (String) obj;
                Context.Element element = (Context.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator gets no leading separator. Example: "" with A gives "A",
                // then "A" with B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                // The element is joined through its toString, as in the empty case.
                return acc + ", " + element;
            case 1:
                BindingScope bindProvider = (BindingScope) obj;
                Parameters it = (Parameters) obj2;
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolved with Unit as qualifier and empty parameters, then unwrapped from the
                // result.
                DatabaseHolder databaseHolder = (DatabaseHolder) Result.unwrap(bindProvider.resolve(Reflection.factory.classOf(DatabaseHolder.class), Unit.INSTANCE, new Parameters(new Object[0])));
                DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                return new LocalDataSource(databaseHolder, IoDispatcher.INSTANCE);
            // Every kind other than 0 and 1 lands here.
            default:
                BindingScope bindAutomation = (BindingScope) obj;
                Parameters it2 = (Parameters) obj2;
                Intrinsics.checkNotNullParameter(bindAutomation, "$this$bindAutomation");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The two repositories share a type and differ only by the qualifiers
                // "MyActivities" and "MySchedule", and they are passed in that order.
                ActivityRepository myActivities = (ActivityRepository) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ActivityRepository.class), "MyActivities", new Parameters(new Object[0])));
                ActivityRepository mySchedule = (ActivityRepository) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ActivityRepository.class), "MySchedule", new Parameters(new Object[0])));
                ScheduleItemRepository scheduleItems = (ScheduleItemRepository) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ScheduleItemRepository.class), Unit.INSTANCE, new Parameters(new Object[0])));
                DefaultScheduler defaultDispatcher2 = Dispatchers.DEFAULT;
                // The AutomationService is resolved inline as the last constructor argument.
                return new AddToMyActivitiesIfOnlyScheduleItem(myActivities, mySchedule, scheduleItems, Scopes.create(IoDispatcher.INSTANCE), (AutomationService) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(AutomationService.class), Unit.INSTANCE, new Parameters(new Object[0]))));
        }
    }

    public ModuleBindingFolder(int i) {
        this.kind = i;
    }
}
