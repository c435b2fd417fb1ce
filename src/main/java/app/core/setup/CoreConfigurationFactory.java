/*
 * Builds a CoreConfigHolder that combines a LocalStorage requested from the receiver under the
 * name "ConfigurationLocalStorage", a scope created anew on each call, the CoreConfiguration
 * serializer and the key "core_config".
 */
package app.core.setup;

import app.core.LocalStorage;

import com.allevan.core.recipe.CoreConfigHolder;
import com.allevan.core.recipe.CoreConfiguration;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;

import ku.c1_2;

import yr.p_2;

import zr.f0_2;
import kotlin.jvm.internal.Intrinsics;

import zu.d0_2;
import zu.s0_2;

public final class CoreConfigurationFactory implements p_2 {
    @Override
    public final Object q(Object receiver, Object args) {
        oq.c_2 its = (oq.c_2) receiver;
        mq.a_2 it = (mq.a_2) args;
        Intrinsics.checkNotNullParameter(its, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(it, "it");
        Object[] arguments = new Object[0];
        kotlin.reflect.KClass storageClass = f0_2.a.b(LocalStorage.class);
        Object[] argumentsCopy = Arrays.copyOf(arguments, 0);
        // The lookup passes the LocalStorage class, that name and an empty argument holder. The
        // cast throws ClassCastException if the result is of another type.
        LocalStorage storage = (LocalStorage) c1_2.b(its.b(storageClass, "ConfigurationLocalStorage", new mq.a_2(argumentsCopy)));
        kotlinx.coroutines.CoroutineDispatcher dispatcher = s0_2.a;
        ev.d_2 scope = d0_2.a(gv.b_2.p);
        KSerializer<CoreConfiguration> serializer = CoreConfiguration.Companion.serializer();
        return new CoreConfigHolder(storage, scope, serializer, "core_config");
    }
}
