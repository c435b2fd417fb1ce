/*
 * Acts as a two-argument function whose branch is fixed by the variant given at construction.
 * Variant 0 turns a SourceInfo into a two-element list of its name, stored as is, followed by its
 * items resolved through the STRING_LIST saver. Any other variant takes a BindingBuilder and
 * builds an EventConfigurationSource. It uses the KeyValueStore resolved under the
 * "ConfigurationLocalStorage" qualifier, a scope from StorageFactory for StorageType.LOCAL, and
 * the EventConfiguration serializer, and stores the configuration under the key "event_config".
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import app.core.KeyValueStore;
import automation.AutomationScope;
import di.BindingBuilder;
import formats.JsonFormat;
import formats.StorageType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import params.Parameters;
import results.Result;
import storage.JsonConfig;
import storage.StorageFactory;

import kotlinx.serialization.KSerializer;

import com.allevan.event.recipe.EventConfiguration;
import com.allevan.event.recipe.EventConfigurationSource;

public final class EventConfigBinder implements Function2 {
  /**
   * Picks the branch of invoke: 0 maps a SourceInfo, and every other value builds the
   * configuration source.
   */
  public final int variant;

  public EventConfigBinder(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        BindingScope receiver = (BindingScope) obj;
        SourceInfo sourceInfo = (SourceInfo) obj2;
        // The name comes first and the resolved items second, so the list always has exactly two
        // elements.
        return CollectionsKt.arrayListOf(sourceInfo.name, MapperRegistry.resolve(sourceInfo.items, MapperRegistry.STRING_LIST, receiver));
      default:
        BindingBuilder bindBinding2 = (BindingBuilder) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.checkNotNullParameter(bindBinding2, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by KeyValueStore class plus the qualifier string, with no parameters, and
        // the result is unwrapped by Result.getOrThrow before the cast.
        KeyValueStore keyValueStore = (KeyValueStore) Result.getOrThrow(bindBinding2.resolve(Reflection.getOrCreateKotlinClass(KeyValueStore.class), "ConfigurationLocalStorage", new Parameters(new Object[0])));
        JsonFormat defaultFormat = JsonConfig.DEFAULT;
        AutomationScope scope = StorageFactory.create(StorageType.LOCAL);
        KSerializer<EventConfiguration> serializer = EventConfiguration.Companion.serializer();
        return new EventConfigurationSource(keyValueStore, scope, serializer, "event_config");
    }
  }
}
