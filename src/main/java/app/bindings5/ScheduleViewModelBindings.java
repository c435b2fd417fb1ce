/*
 * Supplies two binding definitions as Kotlin two-argument functions, chosen by the index given at
 * construction. 0 builds a ScheduleViewModel from nine builder lookups. Any other value builds an
 * ActivityCounter from the first call parameter plus two lookups. Each lookup keys on a Kotlin
 * class and a tag, with Unit.INSTANCE as the untagged default, and passes no arguments of its own.
 */
package app.bindings5;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import activityfilter.ActivityCounter;

import binding.BindingBuilder;

import favorites.EventRepository;

import favorites.FavoritesHandler;

import kotlin.Unit;

import mylists.MyListRepository;

import parameters.Parameters;

import performers.PerformerRepository;

import resources.ResourceProvider;

import result.Result;

import schedule.ScheduleSource;

import scheduleview.ScheduleViewModel;

import storage.Storage;

import translation.Translator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import zr.Reflection;

import zr.ReflectionFactory;

public final class ScheduleViewModelBindings implements Function2 {
    /**
     * Only 0 is tested, and every other value, negative included, builds the counter.
     */
    public final int index;

    public ScheduleViewModelBindings(int i) {
        this.index = i;
    }

    // The index selects which binding definition this instance builds.
    @Override
    public final Object invoke(Object receiver, Object input) {
        int field = this.index;
        BindingBuilder builder = (BindingBuilder) receiver;
        // A null receiver or input passes these casts and is rejected by the null checks in the
        // branch. Another type throws ClassCastException.
        Parameters params = (Parameters) input;
        switch (field) {
            case 0: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = Unit.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                PerformerRepository performers = (PerformerRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(PerformerRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ScheduleSource schedule = (ScheduleSource) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ScheduleSource.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                Translator translator = (Translator) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(Translator.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // Three lookups of the same MyListRepository type differ only in tag
                // ("MySchedule", "MyActivities", "MyPerformers"). The tag alone decides which list
                // each constructor slot receives.
                MyListRepository mySchedule = (MyListRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(MyListRepository.class), "MySchedule", new Parameters(Arrays.copyOf(new Object[0], 0))));
                MyListRepository myActivities = (MyListRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(MyListRepository.class), "MyActivities", new Parameters(Arrays.copyOf(new Object[0], 0))));
                MyListRepository myPerformers = (MyListRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(MyListRepository.class), "MyPerformers", new Parameters(Arrays.copyOf(new Object[0], 0))));
                FavoritesHandler favorites = (FavoritesHandler) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(FavoritesHandler.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // Favorites is looked up before events but passed after them. The constructor's
                // parameter order, not the lookup order, fixes the argument positions.
                EventRepository events = (EventRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(EventRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ResourceProvider resources = (ResourceProvider) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ResourceProvider.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new ScheduleViewModel(performers, schedule, translator, mySchedule, myActivities, myPerformers, events, favorites, resources);
            }
            default: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindCounter");
                Intrinsics.checkNotNullParameter(params, "it");
                // The counter takes its event data from the caller, so values must hold at least
                // one element or indexing throws ArrayIndexOutOfBoundsException. The first element
                // must be a JsonElement or null, otherwise the cast throws, and any extra values
                // are ignored.
                JsonElement eventRes = (JsonElement) params.values[0];
                ReflectionFactory factory = Reflection.factory;
                // Only the MyActivities list is needed here, resolved by tag as in the view model
                // branch.
                MyListRepository myActivities = (MyListRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(MyListRepository.class), "MyActivities", new Parameters(Arrays.copyOf(new Object[0], 0))));
                kotlin.Unit defaultTag = Unit.INSTANCE;
                // Storage uses the default Unit tag and empty Parameters, like the untagged
                // lookups in case 0.
                Storage storage = (Storage) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(Storage.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new ActivityCounter(eventRes, myActivities, storage);
            }
        }
    }
}
