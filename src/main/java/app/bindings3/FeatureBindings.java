/*
 * Binding factory whose integer kind picks one of two constructions for a dependency scope. Kind 0
 * returns a new FeatureModule. Any other kind builds a ViewModelImpl from a version string and
 * layout storage, both resolved from the scope.
 */
package app.bindings3;

import appinfo.AppVersion;

import com.allevan.core.content.initialcontent.RunConfiguration;

import di.BindingScope;

import feature.FeatureModule;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.LayoutStorage;
import layout.ViewModelImpl;

import params.ArgumentList;

import results.Result;

import zr.f0_2;
import zr.g0_2;

public final class FeatureBindings implements Function2 {
    public final int kind;

    public FeatureBindings(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingScope bindingScope = (BindingScope) obj;
                ArgumentList argumentList = (ArgumentList) obj2;
                Intrinsics.checkNotNullParameter(bindingScope, "$this$bindFeature");
                Intrinsics.checkNotNullParameter(argumentList, "it");
                // The feature module needs no lookups, so neither the scope nor the arguments are
                // used beyond the null checks.
                return new FeatureModule();
            default:
                BindingScope bindingScope2 = (BindingScope) obj;
                ArgumentList argumentList2 = (ArgumentList) obj2;
                Intrinsics.checkNotNullParameter(bindingScope2, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(argumentList2, "it");
                Object[] array = new Object[0];
                Unit unit = Unit.INSTANCE;
                g0_2 reflectionFactory = f0_2.a;
                Object value = Result.unwrap(bindingScope2.resolve(reflectionFactory.b(AppVersion.class), unit, new ArgumentList(Arrays.copyOf(array, 0))));
                // The version comes from AppVersion first; the run configuration is resolved only
                // when that version is null.
                String versionName = ((AppVersion) value).version();
                // Falls back to the run configuration when no value is set.
                if (versionName == null) {
                    Object value2 = Result.unwrap(bindingScope2.resolve(reflectionFactory.b(RunConfiguration.class), unit, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                    // String.valueOf turns the configured version into text; for example, an int 3
                    // becomes "3".
                    versionName = String.valueOf(((RunConfiguration) value2).content.version);
                }
                // Layout storage is resolved under the qualifier string
                // LayoutDataLocalStorageContainer rather than Unit.
                Object value3 = Result.unwrap(bindingScope2.resolve(reflectionFactory.b(LayoutStorage.class), "LayoutDataLocalStorageContainer", new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                return new ViewModelImpl(versionName, (LayoutStorage) value3);
        }
    }
}
