/*
 * Builds a LocationListViewModel for a view-model binding. It resolves six dependencies from the
 * binding context in a fixed order and unwraps each with Result.getOrThrow. It then reads the
 * locale from the logger and passes all seven values to the constructor in that order.
 */
package app.locationlist;

import activities.ActivityRepository;
import app.binding.BindingContext;
import app.logger.Logger;
import kq.LogSink;
import app.maps.recipe.LocationRepository;
import app.parameters.BindingArgs;
import app.result.Result;
import app.settings.SettingsSource;

import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.maps.locationlist.LocationListViewModel;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import translation.Translator;

public final class LocationListViewModelBinder implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object argument) {
        BindingContext bindingContext = (BindingContext) receiver;
        BindingArgs bindingArgs = (BindingArgs) argument;
        Intrinsics.checkNotNullParameter(bindingContext, "$this$bindViewModel");
        Intrinsics.checkNotNullParameter(bindingArgs, "params");
        // Most lookups pass a Unit qualifier and empty arguments; the filtering handler and the
        // activity repository below are the exceptions.
        LocationRepository locationRepository = (LocationRepository) Result.getOrThrow(bindingContext.resolve(Reflection.getOrCreateKotlinClass(LocationRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        Translator translator = (Translator) Result.getOrThrow(bindingContext.resolve(Reflection.getOrCreateKotlinClass(Translator.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        Object[] args = bindingArgs.args;
        // Only the filtering handler receives the caller's arguments, passed as a full-length copy
        // so that the new BindingArgs does not share the caller's array.
        FilteringHandler filteringHandler = (FilteringHandler) Result.getOrThrow(bindingContext.resolve(Reflection.getOrCreateKotlinClass(FilteringHandler.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(args, args.length))));
        widgetservices.WidgetItemResolver dataSource = (widgetservices.WidgetItemResolver) Result.getOrThrow(bindingContext.resolve(Reflection.getOrCreateKotlinClass(widgetservices.WidgetItemResolver.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        // The activity repository is resolved with the string qualifier MyLocations in place of
        // Unit.
        ActivityRepository activityRepository = (ActivityRepository) Result.getOrThrow(bindingContext.resolve(Reflection.getOrCreateKotlinClass(ActivityRepository.class), "MyLocations", new BindingArgs(new Object[0])));
        SettingsSource settingsSource = (SettingsSource) Result.getOrThrow(bindingContext.resolve(Reflection.getOrCreateKotlinClass(SettingsSource.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        // The cast to LogSink throws ClassCastException if Logger.get returns any other type.
        Locale locale = ((LogSink) Logger.get()).getLocale();
        return new LocationListViewModel(locationRepository, translator, filteringHandler, dataSource, activityRepository, settingsSource, locale);
    }
}
