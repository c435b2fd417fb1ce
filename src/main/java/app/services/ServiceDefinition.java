/*
 * Builds singleton services from a registry: kind 0 assembles a CmsRemoteStateDispatcher, and any
 * other kind builds an IpLocationService. Both branches null-check their two arguments, then
 * resolve each dependency from the registry by type, passing Unit and an empty argument list and
 * running every result through ResultUtils.unwrap. The registry must already bind every type
 * looked up here. Each branch gives its service a freshly created TaskScope on the background
 * dispatcher.
 */
package app.services;

import com.allevan.core.recipe.CoreConfigHolder;
import com.allevan.core.services.iplocation.IpLocationClient;
import com.allevan.core.services.iplocation.IpLocationService;

import ev.TaskScope;

import gv.BackgroundDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Arrays;

import app.core.UserProvider;

import kotlin.Unit;

import ku.ResultUtils;

import mq.ArgumentList;

import oq.JavaSerialObjectToClass;
import oq.Registry;

import kotlinx.serialization.json.Json;

import qq.InstanceFactory;

import ve.ContentSource;
import ve.ProjectTag;

import xf.StateApi;
import xf.StateStorage;

import yr.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;
import zr.TypeRefFactory;
import zr.TypeRefs;

import zu.ScopeFactory;
import zu.ScopeFactoryHolder;

// Singleton bindings sharing one class; kind picks which service is built.
public final class ServiceDefinition implements BinaryFunction {
    /**
     * 0 selects the state dispatcher; any other value builds the IP location service.
     */
    public final int kind;

    public ServiceDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object define(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A null registry or argument list fails here, with the receiver or parameter name
                // in the message, before anything is resolved.
                Intrinsics.checkNotNullParameter((Registry) obj, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter((ArgumentList) obj2, "it");
                Registry registry = (Registry) obj;
                kotlin.Unit unit = Unit.INSTANCE;
                TypeRefFactory factory = TypeRefs.factory;
                // StateApi is not looked up by its own type: an InstanceFactory is resolved, its
                // create is called with null, and that result is cast to StateApi.
                StateApi stateApi = (StateApi) ((InstanceFactory) ResultUtils.unwrap(registry.resolve(factory.of(InstanceFactory.class), unit, new ArgumentList(Arrays.copyOf(new Object[0], 0))))).create(null);
                StateStorage stateStorage = (StateStorage) ResultUtils.unwrap(registry.resolve(factory.of(StateStorage.class), unit, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                CoreConfigHolder coreConfigHolder = (CoreConfigHolder) ResultUtils.unwrap(registry.resolve(factory.of(CoreConfigHolder.class), unit, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                ProjectTag projectTag = (ProjectTag) ResultUtils.unwrap(registry.resolve(factory.of(ProjectTag.class), unit, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                // Unlike the other dependencies, UserProvider is handed on as a wrapper that holds
                // its type, the registry and Unit, not as a resolved instance.
                JavaSerialObjectToClass userProviderRef = new JavaSerialObjectToClass<>(factory.of(UserProvider.class), registry, unit);
                Json codec = (Json) ResultUtils.unwrap(registry.resolve(factory.of(Json.class), unit, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                CoroutineDispatcher defaultDispatcher = ScopeFactoryHolder.defaultDispatcher;
                // Each call creates a new scope on BackgroundDispatcher.INSTANCE, and that scope
                // goes only to the returned dispatcher.
                TaskScope scope = ScopeFactory.create(BackgroundDispatcher.INSTANCE);
                return new CmsRemoteStateDispatcher(stateApi, stateStorage, coreConfigHolder, projectTag, userProviderRef, codec, scope);
            default:
                Intrinsics.checkNotNullParameter((Registry) obj, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter((ArgumentList) obj2, "it");
                Object companion = IpLocationService.Companion;
                Registry registry2 = (Registry) obj;
                kotlin.Unit unit2 = Unit.INSTANCE;
                TypeRefFactory factory2 = TypeRefs.factory;
                // The same resolve-and-unwrap pattern fetches four dependencies in turn; a missing
                // binding for any of them stops construction before IpLocationService is created.
                ContentSource contentSource = (ContentSource) ResultUtils.unwrap(registry2.resolve(factory2.of(ContentSource.class), unit2, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                InstanceFactory instanceFactory = (InstanceFactory) ResultUtils.unwrap(registry2.resolve(factory2.of(InstanceFactory.class), unit2, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                // Here UserProvider is resolved directly, unlike the wrapper used in the kind 0
                // branch.
                UserProvider userProvider = (UserProvider) ResultUtils.unwrap(registry2.resolve(factory2.of(UserProvider.class), unit2, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                IpLocationClient ipLocationClient = (IpLocationClient) ResultUtils.unwrap(registry2.resolve(factory2.of(IpLocationClient.class), unit2, new ArgumentList(Arrays.copyOf(new Object[0], 0))));
                CoroutineDispatcher defaultDispatcher2 = ScopeFactoryHolder.defaultDispatcher;
                TaskScope scope2 = ScopeFactory.create(BackgroundDispatcher.INSTANCE);
                return new IpLocationService(contentSource, instanceFactory, userProvider, ipLocationClient, scope2);
        }
    }
}
