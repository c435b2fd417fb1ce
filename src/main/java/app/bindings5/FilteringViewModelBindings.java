/*
 * Supplies three binding definitions as Kotlin two-argument functions, chosen by the index given
 * at construction. 0 builds a FilteredListViewModel, 1 builds an IsInMyActivitiesCondition, and
 * any other value builds an ActivitiesViewModel. Each branch null-checks the receiver and
 * parameters, then pulls dependencies from the BindingBuilder by Kotlin class and tag, unwraps
 * each Result and passes the values to a constructor. List repositories share one type and are
 * told apart only by string tags.
 */
package app.bindings5;

import com.allevan.event.favorites.myActivities.IsInMyActivitiesCondition;
import com.allevan.lorroren.filtering.FilteringHandler;

import java.util.Arrays;
import java.util.Locale;

import access.AccessCheck;

import activities.ActivitiesViewModel;

import binding.BindingBuilder;

import binding.ProviderFactory;

import calendar.CalendarRepository;

import core.CoreEnvironment;

import di4.ExternalApi;

import ev.d_2;

import favorites.FavoritesHandler;

import kotlin.reflect.KClass;

import kotlin.Unit;

import logging.LogSink;

import logprovider.LogProvider;

import mylists.MyListRepository;

import parameters.Parameters;

import performers.PerformerRepository;

import remote.ConfigProvider;

import resources.ResourceProvider;

import result.Result;

import services.ServicesApi;

import storage.Storage;

import translation.Translator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import zr.Reflection;

import zr.ReflectionFactory;

import zu.d0_2;

import zu.s0_2;

public final class FilteringViewModelBindings implements Function2 {
    /**
     * 0 and 1 pick their own branches. Every other value, negative included, lands in the default
     * branch.
     */
    public final int index;

    public FilteringViewModelBindings(int i) {
        this.index = i;
    }

    // The index selects which binding definition this instance builds.
    @Override
    public final Object invoke(Object receiver, Object input) {
        int field = this.index;
        BindingBuilder builder = (BindingBuilder) receiver;
        // Wrong argument types throw ClassCastException here. Nulls pass the casts and are caught
        // by checkNotNullParameter in the branch.
        Parameters params = (Parameters) input;
        switch (field) {
            case 0: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(params, "params");
                kotlin.Unit defaultTag = Unit.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                PerformerRepository performers = (PerformerRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(PerformerRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // The view model's own parameters are forwarded only to the FilteringHandler
                // lookup. Copying gives that lookup a new array, so it shares none with the
                // caller's Parameters. An empty values array simply forwards no arguments.
                Object[] argsCopy = Arrays.copyOf(params.values, params.values.length);
                FilteringHandler handler = (FilteringHandler) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(FilteringHandler.class), defaultTag, new Parameters(Arrays.copyOf(argsCopy, argsCopy.length))));
                // The remaining lookups pass an empty Parameters and the Unit tag, resolving the
                // default binding of each type.
                FavoritesHandler favorites = (FavoritesHandler) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(FavoritesHandler.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                Translator translator = (Translator) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(Translator.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // The MyPerformers tag picks one named MyListRepository binding. Case 1 uses
                // MyActivities for the same type, so the tag alone decides which list is injected.
                MyListRepository myPerformers = (MyListRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(MyListRepository.class), "MyPerformers", new Parameters(Arrays.copyOf(new Object[0], 0))));
                ResourceProvider resources = (ResourceProvider) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ResourceProvider.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // The locale is read from the object LogProvider.get returns, not through the
                // builder. That object must be a LogSink or the cast throws.
                Locale locale = ((LogSink) LogProvider.get()).getLocale();
                return new FilteredListViewModel(performers, handler, favorites, translator, myPerformers, resources, locale);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindCondition");
                Intrinsics.checkNotNullParameter(params, "it");
                // This is the same MyListRepository type as the performers list in case 0, told
                // apart by the MyActivities tag.
                MyListRepository myActivities = (MyListRepository) Result.unwrap(builder.get(Reflection.factory.getOrCreateKotlinClass(MyListRepository.class), "MyActivities", new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new IsInMyActivitiesCondition(myActivities);
            }
            default: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = Unit.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass environmentClass = factory.getOrCreateKotlinClass(CoreEnvironment.class);
                // CoreEnvironment is passed as a ProviderFactory built from its class, the builder
                // and the tag, rather than resolved here.
                ProviderFactory environment = new ProviderFactory<>(environmentClass, builder, defaultTag);
                AccessCheck accessCheck = (AccessCheck) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(AccessCheck.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ServicesApi servicesApi = (ServicesApi) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ServicesApi.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ExternalApi externalApi = (ExternalApi) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ExternalApi.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                CalendarRepository calendar = (CalendarRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(CalendarRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ConfigProvider config = (ConfigProvider) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ConfigProvider.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                d_2 scope = d0_2.a(s0_2.a);
                Storage storage = (Storage) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(Storage.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // Dependencies are passed in the order they were looked up, with scope placed
                // between config and storage. Reordering them must follow the constructor's
                // parameter order.
                return new ActivitiesViewModel(environment, accessCheck, servicesApi, externalApi, calendar, config, scope, storage);
            }
        }
    }
}
