/*
 * Two singleton bindings chosen by kind. Kind 0 configures an e0_2 builder with a fixed base URL,
 * a converter that pairs the application/json media type with the resolved Json format, and a
 * resolved v_2, then returns builder.a(). Other kinds build a MapsConfigurationLoader that reads
 * the configuration-qualified LocalStorage under the key "maps_config" on a scope created for it.
 */
package app.di5;

import com.allevan.maps.recipe.MapsConfiguration;
import com.allevan.maps.recipe.MapsConfigurationLoader;

import iw.r_2;
import iw.t_2;
import iw.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.core.LocalStorage;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;

import ku.c1_2;

import kotlinx.serialization.StringFormat;

import mq.ProviderArgs;

import oq.BindingContext;

import ww.e0_2;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

import zu.d0_2;
import zu.s0_2;

public final class NetworkModuleProvider implements p_2 {
    public final int kind;

    public NetworkModuleProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.kind;
        BindingContext bindSingleton = (BindingContext) obj;
        ProviderArgs provider = (ProviderArgs) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(provider, "it");
                e0_2.b_2 builder = new e0_2.b_2();
                r_2.a_2 urlBuilder = new r_2.a_2();
                urlBuilder.c(null, "https://localhost/");
                r_2 baseUrl = urlBuilder.a();
                ArrayList pathSegments = baseUrl.f;
                // The last path segment must be the empty string, otherwise construction stops
                // with IllegalArgumentException naming the URL. The fixed URL above is checked on
                // every call, so editing it can break this branch.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                // The base URL is stored only after it passes the check.
                builder.b = baseUrl;
                // The Json instance is resolved and used through its StringFormat view to build
                // the serializer.
                StringFormat format = (StringFormat) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(kotlinx.serialization.json.Json.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                Pattern mediaTypePattern = t_2.d;
                t_2 mediaType = t_2.a_2.a("application/json");
                xw.d_2.a_2 serializer = new xw.d_2.a_2(format);
                // Appends to the builder's list c rather than replacing it.
                builder.c.add(new xw.b_2(mediaType, serializer));
                // builder.a is filled from the container's v_2 binding; ServiceProvider kind 0 is
                // one shown code path that creates a v_2.
                builder.a = (v_2) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(v_2.class), Unit.INSTANCE, new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                return builder.a();
            default:
                Intrinsics.checkNotNullParameter(bindSingleton, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(provider, "it");
                LocalStorage storage = (LocalStorage) c1_2.b(bindSingleton.resolve(zr.f0_2.a.b(LocalStorage.class), "ConfigurationLocalStorage", new ProviderArgs(Arrays.copyOf(new Object[0], 0))));
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = s0_2.a;
                // No separate Job is added here, unlike ApplicationScopeProvider; the scope is
                // built from the dispatcher alone.
                ev.d_2 scope = d0_2.a(gv.b_2.p);
                KSerializer<MapsConfiguration> configurationSerializer = MapsConfiguration.Companion.serializer();
                return new MapsConfigurationLoader(storage, scope, configurationSerializer, "maps_config");
        }
    }
}
