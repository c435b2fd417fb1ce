/*
 * Builds registry bindings, chosen by kind: a SecretsHolder over the build config map, a
 * RunConfiguration produced synchronously from the configuration store and Json codec, or an
 * IsAnInterestCondition tied to UserProvider. Each branch first null-checks its registry and
 * argument list, so a null fails before anything is built.
 */
package app.setup;

import br.BuildConfigValues;

import com.google.android.gms.internal.measurement.BlockingRunner;
import com.allevan.core.content.initialcontent.LoadRunConfigurationBlock;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.lorroren.interests.IsAnInterestCondition;

import java.util.Arrays;
import java.util.Map;

import app.secrets.SecretsHolder;

import app.core.UserProvider;

import kotlin.Unit;

import ku.ResultUtils;

import mq.ArgumentList;

import oq.JavaSerialObjectToClass;
import oq.Registry;

import modules.EmptyContext;

import kotlinx.serialization.json.Json;

import xq.ConfigurationStore;

import yr.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;
import zr.TypeRefFactory;
import zr.TypeRefs;

// Binding definitions sharing one class; kind picks which instance is built.
public final class ModuleDefinition implements BinaryFunction {
    /**
     * 0 and 1 select their cases; any other value builds the interest condition, whose null check
     * uses the bindCondition receiver name instead of bindSingleton.
     */
    public final int kind;

    public ModuleDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object define(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Registry registry = (Registry) obj;
                Intrinsics.checkNotNullParameter(registry, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter((ArgumentList) obj2, "it");
                Map<String, String> values = BuildConfigValues.values;
                // The map comes from a static field, so every holder built here receives the same
                // map reference.
                return new SecretsHolder(values);
            case 1:
                Registry registry2 = (Registry) obj;
                Intrinsics.checkNotNullParameter(registry2, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter((ArgumentList) obj2, "it");
                RunConfiguration.Companion companion = RunConfiguration.Companion;
                kotlin.Unit noValue = Unit.INSTANCE;
                TypeRefFactory factory = TypeRefs.factory;
                // Both dependencies are resolved before the block is built, so a missing
                // ConfigurationStore or Json binding fails here without running anything.
                ConfigurationStore configurationStore = (ConfigurationStore) ResultUtils.unwrap(registry2.resolve(factory.of(ConfigurationStore.class), noValue, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                Json codec = (Json) ResultUtils.unwrap(registry2.resolve(factory.of(Json.class), noValue, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                companion.getClass();
                LoadRunConfigurationBlock loadBlock = new LoadRunConfigurationBlock(configurationStore, codec, null);
                // The block gets the store, the codec and null, and BlockingRunner.runBlocking
                // runs it with EmptyContext. The result is cast to RunConfiguration, so a result
                // of any other type fails the cast.
                return (RunConfiguration) BlockingRunner.runBlocking(EmptyContext.INSTANCE, loadBlock);
            default:
                Registry registry3 = (Registry) obj;
                Intrinsics.checkNotNullParameter(registry3, "$this$bindCondition");
                Intrinsics.checkNotNullParameter((ArgumentList) obj2, "it");
                // UserProvider is passed as a wrapper that holds its type, the registry and Unit,
                // not as a resolved instance.
                JavaSerialObjectToClass userProviderRef = new JavaSerialObjectToClass<>(TypeRefs.factory.of(UserProvider.class), registry3, Unit.INSTANCE);
                return new IsAnInterestCondition(userProviderRef);
        }
    }
}
