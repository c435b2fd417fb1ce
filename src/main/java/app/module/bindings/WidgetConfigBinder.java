/*
 * Acts as a two-argument function whose branch is fixed by the variant given at construction.
 * Variant 0 saves a PackedValues as a three-element list: first wrapped in PackedLong for
 * PACKED_LONG, second in LongHolder for LONG_HOLDER, and third stored as is. Any other variant
 * builds a WidgetCollectionConfigurationCache from several parts. These are the KeyValueStore
 * resolved under "ConfigurationLocalStorage", a StorageFactory scope for StorageType.LOCAL, and
 * the WidgetCollectionConfiguration serializer, with "widget_collection_config" as the key.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import app.core.KeyValueStore;
import automation.AutomationScope;
import di.BindingBuilder;
import formats.JsonFormat;
import formats.StorageType;
import geometry.LongHolder;
import graphics.PackedLong;
import graphics.PackedValues;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import params.Parameters;
import results.Result;
import storage.JsonConfig;
import storage.StorageFactory;

import kotlinx.serialization.KSerializer;

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration;
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache;

public final class WidgetConfigBinder implements Function2 {
  /**
   * 0 selects the PackedValues mapping, and every other value selects the cache construction.
   */
  public final int variant;

  public WidgetConfigBinder(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        BindingScope receiver = (BindingScope) obj;
        PackedValues packedValues = (PackedValues) obj2;
        return CollectionsKt.arrayListOf(MapperRegistry.resolve(new PackedLong(packedValues.first), MapperRegistry.PACKED_LONG, receiver), MapperRegistry.resolve(new LongHolder(packedValues.second), MapperRegistry.LONG_HOLDER, receiver), packedValues.third);
      default:
        BindingBuilder bindBinding = (BindingBuilder) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.checkNotNullParameter(bindBinding, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Same qualifier string as in EventConfigBinder; the two built objects differ in their
        // serializer and in the key passed to the constructor.
        KeyValueStore keyValueStore = (KeyValueStore) Result.getOrThrow(bindBinding.resolve(Reflection.getOrCreateKotlinClass(KeyValueStore.class), "ConfigurationLocalStorage", new Parameters(new Object[0])));
        JsonFormat defaultFormat = JsonConfig.DEFAULT;
        AutomationScope scope = StorageFactory.create(StorageType.LOCAL);
        KSerializer<WidgetCollectionConfiguration> serializer = WidgetCollectionConfiguration.Companion.serializer();
        return new WidgetCollectionConfigurationCache(keyValueStore, scope, serializer, "widget_collection_config");
    }
  }
}
