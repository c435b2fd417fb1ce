/*
 * Acts as a three-branch function chosen by the variant set at construction. Variant 0 returns the
 * value held by a FeatureRef.Item and ignores the scope. Variant 1 builds FeatureDependencies from
 * two bindings resolved through the given builder. Any other variant builds a ColorsFileStore from
 * an Android Context and a ColorsConfigurationStore. The Context comes from the locator returned
 * by LogProvider, and the store comes from the builder.
 */
package app.module.bindings;

import android.content.Context;

import app.bindings2.BindingScope;
import app.core.KeyValueStore;
import colors.storage.ColorsConfigurationStore;
import colors.storage.ColorsFileStore;
import com.allevan.pelvalia.account.registration.PelvaliaRegisteredCondition;
import di.BindingBuilder;
import feature.FeatureDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import locator.ServiceLocator;
import log.LogProvider;
import params.Parameters;
import platform.LocalStorage;
import results.Result;
import values.FeatureRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeatureBinder implements Function2 {
  /**
   * 0 and 1 select the first two branches, and every other value selects the ColorsFileStore
   * branch.
   */
  public final int variant;

  public FeatureBinder(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        BindingScope receiver = (BindingScope) obj;
        return ((FeatureRef.Item) obj2).value;
      case 1:
        BindingBuilder bindBinding2 = (BindingBuilder) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.checkNotNullParameter(bindBinding2, "$this$bindFeature");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The first argument is looked up by the LocalStorage class with
        // PelvaliaRegisteredCondition.key as the qualifier, then cast to
        // PelvaliaRegisteredCondition. The second argument is the KeyValueStore resolved with
        // Unit.INSTANCE as the qualifier.
        return new FeatureDependencies((PelvaliaRegisteredCondition) Result.getOrThrow(bindBinding2.resolve(Reflection.getOrCreateKotlinClass(LocalStorage.class), PelvaliaRegisteredCondition.key, new Parameters(new Object[0]))), (KeyValueStore) Result.getOrThrow(bindBinding2.resolve(Reflection.getOrCreateKotlinClass(KeyValueStore.class), Unit.INSTANCE, new Parameters(new Object[0]))));
      default:
        BindingBuilder bindBinding = (BindingBuilder) obj;
        Parameters parameters2 = (Parameters) obj2;
        Intrinsics.checkNotNullParameter(bindBinding, "$this$bindRecipeOverride");
        Intrinsics.checkNotNullParameter(parameters2, "it");
        // This lookup goes through LogProvider's service locator instead of the builder, so it
        // depends on that locator being able to resolve a Context.
        Context androidContext = (Context) Result.getOrThrow(((ServiceLocator) LogProvider.getServiceLocator()).resolve(Reflection.getOrCreateKotlinClass(Context.class), Unit.INSTANCE, new Parameters(new Object[0])));
        return new ColorsFileStore(androidContext, (ColorsConfigurationStore) Result.getOrThrow(bindBinding.resolve(Reflection.getOrCreateKotlinClass(ColorsConfigurationStore.class), Unit.INSTANCE, new Parameters(new Object[0]))));
    }
  }
}
