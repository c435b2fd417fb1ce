/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 folds a context element into
 * an accumulated context and keeps any Interceptor element outermost. Kind 1 builds a LocalStore
 * from a resolved DatabaseHolder and the IO dispatcher. Any other kind resolves two qualified
 * ActivityRepository instances, a ScheduleItemRepository and an AutomationService, and builds a
 * RemoveFromMyActivitiesIfOnlyScheduleItem on an IO-dispatched scope. Each branch casts both
 * arguments to its own types, so a caller must pair kind with matching arguments or the casts
 * throw.
 */
package modules;

import activities.ActivityRepository;

import favorites.mySchedule.automations.RemoveFromMyActivitiesIfOnlyScheduleItem;

import bindings.BindingScope;

import coroutines.Dispatchers;
import coroutines.Scopes;

import app.event.dao.DatabaseHolder;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import localstore.LocalStore;

import parameters.Parameters;

import results.Result;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import schedule.query.ScheduleItemRepository;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import schedulers.IoDispatcher;

import services.AutomationService;

public final class ContextFolder implements Function2 {
    // Selects which function invoke() performs.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Merges an element into the accumulated context; an Interceptor element is wrapped around the result.
                Context acc = (Context) obj;
                Context.Element element = (Context.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The element's key is removed first, so an element already present under that key
                // is replaced rather than kept twice.
                Context remaining = acc.minusKey(element.getKey());
                CarouselHost carouselHost = CarouselHost.INSTANCE;
                // When removal leaves only the CarouselHost instance, the fold result is the
                // element on its own.
                if (remaining != carouselHost) {
                    Interceptor.Key interceptorKey = Interceptor.Key.INSTANCE;
                    Interceptor interceptor = remaining.get(interceptorKey);
                    if (interceptor == null) {
                        return new CombinedContext(element, remaining);
                    }
                    // The interceptor is taken out and wrapped around the rest, so it always ends
                    // up outermost. Example: acc (A, interceptor I) plus B leaves A, and the
                    // result is (I, (B, A)).
                    Context left = remaining.minusKey(interceptorKey);
                    if (left == carouselHost) {
                        // If the interceptor was all that remained, the pair is simply interceptor
                        // then element.
                        return new CombinedContext(interceptor, element);
                    }
                    CombinedContext combined = new CombinedContext(element, left);
                    return new CombinedContext(interceptor, combined);
                }
                return element;
            case 1:
                BindingScope bindProvider = (BindingScope) obj;
                Parameters it = (Parameters) obj2;
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolved with Unit as qualifier and no parameters; unwrap yields the instance
                // from the resolve result.
                DatabaseHolder databaseHolder = (DatabaseHolder) Result.unwrap(bindProvider.resolve(Reflection.factory.classOf(DatabaseHolder.class), Unit.INSTANCE, new Parameters(new Object[0])));
                DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                return new LocalStore(databaseHolder, IoDispatcher.INSTANCE);
            // Every kind other than 0 and 1 lands here.
            default:
                BindingScope bindAutomation = (BindingScope) obj;
                Parameters it2 = (Parameters) obj2;
                Intrinsics.checkNotNullParameter(bindAutomation, "$this$bindAutomation");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The two repositories share a type and differ only by the string qualifiers
                // "MyActivities" and "MySchedule", so the argument order must match the
                // constructor.
                ActivityRepository myActivities = (ActivityRepository) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ActivityRepository.class), "MyActivities", new Parameters(new Object[0])));
                ActivityRepository mySchedule = (ActivityRepository) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ActivityRepository.class), "MySchedule", new Parameters(new Object[0])));
                ScheduleItemRepository scheduleItems = (ScheduleItemRepository) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(ScheduleItemRepository.class), Unit.INSTANCE, new Parameters(new Object[0])));
                DefaultScheduler defaultDispatcher2 = Dispatchers.DEFAULT;
                // The AutomationService is resolved last, inline, as the final constructor
                // argument.
                return new RemoveFromMyActivitiesIfOnlyScheduleItem(myActivities, mySchedule, scheduleItems, Scopes.create(IoDispatcher.INSTANCE), (AutomationService) Result.unwrap(bindAutomation.resolve(Reflection.factory.classOf(AutomationService.class), Unit.INSTANCE, new Parameters(new Object[0]))));
        }
    }

    public ContextFolder(int i) {
        this.kind = i;
    }
}
