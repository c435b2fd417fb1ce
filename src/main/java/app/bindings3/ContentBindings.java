/*
 * Binding factory whose integer kind selects one of two constructions for a dependency scope. Kind
 * 0 builds a view-model binding by resolving ViewModelImpl from the current global locator instead
 * of the passed scope. Any other kind resolves the Android Context from the scope. When a context
 * is found, it assembles an AppComponent from preferences, the run configuration's content, build
 * config, local storage and two deferred provider factories. Otherwise it returns an empty
 * component.
 */
package app.bindings3;

import android.content.Context;

import appinfo.ServiceConfig;

import buildinfo.BuildConfigProvider;

import com.allevan.core.content.initialcontent.RunConfiguration;

import di.BindingScope;
import di.ProviderFactory;

import kotlin.reflect.KClass;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.AppComponent;
import layout.EmptyComponent;
import layout.ViewModelImpl;

import localstorage.LocalStorage;

import locator.Locator;
import locator.ServiceLocator;

import network.NetworkState;

import params.ArgumentList;

import prefs.SharedPrefs;

import provider.ProviderHolder;
import provider.ProviderImpl;

import registry.Locators;

import results.Result;

import zr.f0_2;
import zr.g0_2;

public final class ContentBindings implements Function2 {
    public final int kind;

    public ContentBindings(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingScope bindingScope = (BindingScope) obj;
                ArgumentList argumentList = (ArgumentList) obj2;
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(argumentList, "it");
                // The lookup goes through Locators.current(), and the cast below requires that
                // locator to be a ServiceLocator; the scope argument is only null-checked.
                Locator locator = Locators.current();
                Object[] array = new Object[0];
                Unit unit = Unit.INSTANCE;
                KClass kClass = f0_2.a.b(ViewModelImpl.class);
                ArgumentList argumentList2 = new ArgumentList(Arrays.copyOf(array, 0));
                // Unit fills the second resolve argument, which the local storage lookup below
                // sets to the name localStorage instead; Result.unwrap extracts the resolved
                // value.
                Object value = Result.unwrap(((ServiceLocator) locator).resolve(kClass, unit, argumentList2));
                return new ViewModelBinding((ViewModelImpl) value);
            default:
                BindingScope bindingScope2 = (BindingScope) obj;
                ArgumentList argumentList3 = (ArgumentList) obj2;
                Intrinsics.checkNotNullParameter(bindingScope2, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(argumentList3, "it");
                Object[] array2 = new Object[0];
                Unit unit2 = Unit.INSTANCE;
                g0_2 reflectionFactory2 = f0_2.a;
                KClass kClassFactory = reflectionFactory2.b(Context.class);
                ArgumentList argumentList4 = new ArgumentList(Arrays.copyOf(array2, 0));
                // The context is read straight from the result's value field rather than through
                // Result.unwrap, so it can be null, which the next check handles.
                Context context = (Context) bindingScope2.resolve(kClassFactory, unit2, argumentList4).value;
                Object component;
                if (context != null) {
                    // Preferences come from a delegated provider property that is given the
                    // resolved context.
                    SharedPrefs sharedPrefs = (SharedPrefs) ProviderHolder.provider.getValue(ProviderHolder.$$delegatedProperties[0], context);
                    ProviderImpl providerImpl = new ProviderImpl(sharedPrefs);
                    Object[] array3 = new Object[0];
                    Object value2 = Result.unwrap(bindingScope2.resolve(reflectionFactory2.b(RunConfiguration.class), unit2, new ArgumentList(Arrays.copyOf(array3, 0))));
                    RunConfiguration.Content content = ((RunConfiguration) value2).content;
                    KClass kClassFactory2 = reflectionFactory2.b(ServiceConfig.class);
                    // ServiceConfig and NetworkState are wrapped in ProviderFactory objects that
                    // hold the scope, so they are resolved later. Build config and local storage
                    // are resolved immediately, with local storage looked up under the name
                    // localStorage.
                    component = new AppComponent(providerImpl, context, content, new ProviderFactory(kClassFactory2, bindingScope2, unit2), new ProviderFactory(reflectionFactory2.b(NetworkState.class), bindingScope2, unit2), (BuildConfigProvider) Result.unwrap(bindingScope2.resolve(reflectionFactory2.b(BuildConfigProvider.class), unit2, new ArgumentList(Arrays.copyOf(new Object[0], 0)))), (LocalStorage) Result.unwrap(bindingScope2.resolve(reflectionFactory2.b(LocalStorage.class), "localStorage", new ArgumentList(Arrays.copyOf(new Object[0], 0)))));
                } else {
                    // Without a context only an empty component can be built.
                    component = new EmptyComponent();
                }
                return component;
        }
    }
}
