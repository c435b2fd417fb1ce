package app.viewmodel;

import android.content.Context;

import scope.BindingScope;

import app.permissions.PermissionService;

import translation.Translator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;

import results.Result;

import params.BindingArgs;

import values.Binding;

import registry.Registration;

import binding.BindingBuilder;

import logging.Logger;

import app.navigation.RouteController;

import kotlin.jvm.functions.Function2;
import buildconfig.BuildConfigProvider;
import app.deferred.commands.TypeQuery;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

import kotlin.reflect.KClass;

/**
 * View model binding factories picked by kind. Kind 0 resolves its dependencies through the
 * builder and builds a WebViewViewModel from them by position. It also collects one ViewModelItem
 * for every registration found for that type. Any other kind returns the value of the given
 * Binding. The shared local declarations at the top are reused across the lookups; each is
 * reassigned before its value is read.
 */
public final class ViewModelBindings implements Function2 {
    public final int kind;

    public ViewModelBindings(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value;
        BuildConfigProvider buildConfigProvider;
        Result instance;
        RouteController routeController;
        PermissionService preferencesStore;
        Translator translator;
        ArrayList items;
        Context context;
        Logger networkMonitor;
        int i1 = kind;
        switch (i1) {
            case 0:
                // Null receiver or args throws before any lookup; each later lookup passes an
                // empty parameter array and Unit as qualifier.
                Intrinsics.checkNotNullParameter((BindingBuilder)obj, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter((BindingArgs)obj2, "it");
                Object[] objs = new Object[0];
                Unit unit = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass<BuildConfigProvider> buildConfigProviderKClass = reflectionFactory.getOrCreateKotlinClass(BuildConfigProvider.class);
                Object[] args = Arrays.copyOf(objs, 0);
                instance = ((BindingBuilder)obj).get(buildConfigProviderKClass, unit, new BindingArgs(args));
                // A lookup that did not succeed surfaces when it is unwrapped, so a missing
                // dependency stops construction at that step.
                buildConfigProvider = (BuildConfigProvider)Result.unwrap(instance);
                Object[] objs1 = new Object[0];
                KClass<RouteController> routeControllerKClass = reflectionFactory.getOrCreateKotlinClass(RouteController.class);
                Object[] args1 = Arrays.copyOf(objs1, 0);
                instance = ((BindingBuilder)obj).get(routeControllerKClass, unit, new BindingArgs(args1));
                routeController = (RouteController)Result.unwrap(instance);
                Object[] objs2 = new Object[0];
                // The local named preferencesStore holds a PermissionService and networkMonitor
                // further down holds a Logger; they go into the constructor by position.
                KClass<PermissionService> preferencesStoreKClass = reflectionFactory.getOrCreateKotlinClass(PermissionService.class);
                Object[] args2 = Arrays.copyOf(objs2, 0);
                instance = ((BindingBuilder)obj).get(preferencesStoreKClass, unit, new BindingArgs(args2));
                preferencesStore = (PermissionService)Result.unwrap(instance);
                Object[] objs3 = new Object[0];
                KClass<Translator> translatorKClass = reflectionFactory.getOrCreateKotlinClass(Translator.class);
                Object[] args3 = Arrays.copyOf(objs3, 0);
                instance = ((BindingBuilder)obj).get(translatorKClass, unit, new BindingArgs(args3));
                translator = (Translator)Result.unwrap(instance);
                Object[] objs4 = new Object[0];
                KClass<ViewModelItem> viewModelItemKClass = reflectionFactory.getOrCreateKotlinClass(ViewModelItem.class);
                // Resolve every registration bound for the item type
                ArrayList registrations = ((BindingBuilder)obj).select(new TypeQuery(viewModelItemKClass, 0));
                // A fresh list per call, so two view models never share the same items list.
                items = new ArrayList();
                // Items keep the order in which select returned the registrations; with no
                // registrations the list is empty and construction still goes on.
                Iterator iterator = registrations.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    Registration registrationV = (Registration)object;
                    KClass<ViewModelItem> type2 = registrationV.type;
                    value = registrationV.qualifier;
                    Object[] args5 = Arrays.copyOf(objs4, 0);
                    // Each item is fetched with its registration's own type and qualifier, not
                    // Unit, so several bindings of the same type under different qualifiers each
                    // yield an item.
                    instance = ((BindingBuilder)obj).get(type2, value, new BindingArgs(args5));
                    // The unwrapped item goes into the shared value variable and then into the
                    // list; a failed item lookup stops the whole view model build.
                    value = (ViewModelItem)Result.unwrap(instance);
                    items.add(value);
                }
                Object[] objs5 = new Object[0];
                KClass<Context> contextKClass = reflectionFactory.getOrCreateKotlinClass(Context.class);
                Object[] args7 = Arrays.copyOf(objs5, 0);
                instance = ((BindingBuilder)obj).get(contextKClass, unit, new BindingArgs(args7));
                context = (Context)Result.unwrap(instance);
                Object[] objs6 = new Object[0];
                KClass<Logger> networkMonitorKClass = reflectionFactory.getOrCreateKotlinClass(Logger.class);
                Object[] args9 = Arrays.copyOf(objs6, 0);
                instance = ((BindingBuilder)obj).get(networkMonitorKClass, unit, new BindingArgs(args9));
                networkMonitor = (Logger)Result.unwrap(instance);
                // Argument order is build config, route controller, permission service,
                // translator, items, context, logger; swapping locals changes which slot receives
                // what.
                return new WebViewViewModel(buildConfigProvider, routeController, preferencesStore, translator, items, context, networkMonitor);
            default:
                // The scope is cast but not read; the result is only the value held by the
                // Binding.
                BindingScope bindingScope = (BindingScope) obj;
                return ((Binding)obj2).value;
        }
    }
}
