/*
 * Builds one of three results from two arguments, chosen by kind. Kinds 0 and the default treat
 * the first argument as an Injector and ignore the second. They resolve the LocalStorage bound
 * under "ConfigurationLocalStorage" and create a scope on the background dispatcher context. They
 * then wrap both with a configuration serializer and a key string in a services or colors
 * configuration store. Kind 1 treats the arguments as a SaveScope and a LineStyle and returns the
 * saved pieces of that style as a collection.
 */
package app.bindings4;

import com.allevan.core.services.manager.ServicesConfiguration;
import com.allevan.core.services.manager.ServicesConfigurationStore;
import com.allevan.lorroren.color.ColorsConfiguration;

import java.util.Arrays;

import colors.storage.ColorsConfigurationStore;

import coroutines.DispatcherProvider;
import coroutines.Scopes;

import di.Injector;

import dispatch.BackgroundDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;

import parameters.Parameters;

import kotlin.reflect.KClass;

import results.Results;

import saving.SaveScope;

import savers.Savers;

import scope.BoundScope;

import shared.CollectionUtils;
import app.core.LocalStorage;

import style.LineStyle;

import types.TypeRegistry;

public final class ConfigBindings implements Function2 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch.
     */
    public final int kind;

    public ConfigBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // The cast throws ClassCastException if the caller passes anything other than
                    // an Injector.
                    Injector injector = (Injector) obj;
                    Object[] noArgs = new Object[0];
                    KClass storageType = TypeRegistry.factory.create(LocalStorage.class);
                    // Copying an empty array gives a zero-length array, so the lookup carries no
                    // parameters.
                    Object[] args = Arrays.copyOf(noArgs, 0);
                    // The binding is found by type plus the string tag, and the unwrapped value
                    // must be a LocalStorage or the cast fails.
                    LocalStorage storage = (LocalStorage) Results.unwrap(injector.get(storageType, "ConfigurationLocalStorage", new Parameters(args)));
                    CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
                    BoundScope scope = Scopes.create(BackgroundDispatcher.CONTEXT);
                    KSerializer<ServicesConfiguration> serializer = ServicesConfiguration.Companion.serializer();
                    // The key string differs from the "color_config" used by the default branch,
                    // which keeps the two stores apart.
                    return new ServicesConfigurationStore(storage, scope, serializer, "services_config");
                }
            case 1:
                {
                    // saves the three parts of the style, in this order
                    Object[] saved = new Object[3];
                    // Here the arguments mean something else: the first must be a SaveScope and
                    // the second a LineStyle.
                    SaveScope saveScope = (SaveScope) obj;
                    LineStyle style = (LineStyle) obj2;
                    float alignment = style.alignment;
                    // Each field is wrapped in its own type and saved with its matching saver, so
                    // position 0 of the result holds alignment, 1 trim and 2 mode.
                    saved[0] = Savers.save(new LineStyle.Alignment(alignment), Savers.ALIGNMENT_SAVER, saveScope);
                    int trim = style.trim;
                    saved[1] = Savers.save(new LineStyle.Trim(trim), Savers.TRIM_SAVER, saveScope);
                    int mode = style.mode;
                    saved[2] = Savers.save(new LineStyle.Mode(mode), Savers.MODE_SAVER, saveScope);
                    return CollectionUtils.of(saved);
                }
            // Every kind other than 0 and 1, negatives included, builds the colors store.
            default:
                {
                    Injector injector = (Injector) obj;
                    Object[] noArgs = new Object[0];
                    KClass storageType = TypeRegistry.factory.create(LocalStorage.class);
                    Object[] args = Arrays.copyOf(noArgs, 0);
                    LocalStorage storage = (LocalStorage) Results.unwrap(injector.get(storageType, "ConfigurationLocalStorage", new Parameters(args)));
                    CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
                    BoundScope scope = Scopes.create(BackgroundDispatcher.CONTEXT);
                    // Apart from the serializer type and the key, the steps match the kind 0
                    // branch.
                    KSerializer<ColorsConfiguration> serializer = ColorsConfiguration.Companion.serializer();
                    return new ColorsConfigurationStore(storage, scope, serializer, "color_config");
                }
        }
    }
}
