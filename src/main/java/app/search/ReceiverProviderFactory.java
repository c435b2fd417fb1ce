/*
 * Produces one of three values, chosen by the integer fixed at construction: a ParamsSerializer
 * built over StringElementSerializer.INSTANCE, a GeofenceEventHandler resolved from the global
 * container, or Boolean.TRUE. Case 0 builds a new serializer on every call, and the instance keeps
 * no state besides kind.
 */
package app.search;

import app.util2.ScrollConfig;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.event.searchProvider.PerformersSearchProvider;

import kotlin.reflect.KClass;

import java.util.Arrays;

import jq.GlobalContainer;

import kq.Container;
import kq.DefaultContainer;

import kotlin.Unit;

import ku.ResultUtils;

import mq.ArgumentList;

import n0.ScrollDefaults;

import of.GeofenceEventHandler;

import ov.ParamsSerializer;
import ov.StringElementSerializer;

import yr.NullaryFunction;

import zr.TypeRefs;

// Provider lambdas sharing one class; kind picks which value is produced.
public final class ReceiverProviderFactory implements NullaryFunction {
    /**
     * Cases 0 and 1 each pick their own value; any other value, negative included, falls to the
     * default branch and returns Boolean.TRUE.
     */
    public final int kind;

    public ReceiverProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                PerformersSearchProvider.Params.Companion paramsCompanion = PerformersSearchProvider.Params.Companion;
                return new ParamsSerializer(StringElementSerializer.INSTANCE);
            case 1:
                GeofenceBroadcastReceiver.Companion companion = GeofenceBroadcastReceiver.Companion;
                Container container = GlobalContainer.get();
                Object[] args = new Object[0];
                kotlin.Unit noValue = Unit.INSTANCE;
                KClass type = TypeRefs.factory.of(GeofenceEventHandler.class);
                ArgumentList argumentList = new ArgumentList(Arrays.copyOf(args, 0));
                // Resolution passes Unit as the qualifier and an empty argument list, and the
                // result goes through ResultUtils.unwrap before the cast; the global container
                // must be a DefaultContainer or the cast throws.
                return (GeofenceEventHandler) ResultUtils.unwrap(((DefaultContainer) container).resolve(type, noValue, argumentList));
            default:
                ScrollConfig scrollConfig = ScrollDefaults.DEFAULT_CONFIG;
                return Boolean.TRUE;
        }
    }
}
