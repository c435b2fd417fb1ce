/*
 * Assembles a ServiceManager from an Injector passed as the first argument and ignores the second.
 * It first asks the injector for every binding whose type is Service and resolves each by its own
 * type and tag into a list. It then resolves the untagged ServicesConfigurationStore,
 * ServiceSupport and LocalStorage, plus a CoroutineScope tagged "singleThreadScope". All five are
 * handed to the manager's constructor.
 */
package app.bindings4;

import com.allevan.core.services.manager.Service;
import com.allevan.core.services.manager.ServiceManager;
import com.allevan.core.services.manager.ServicesConfigurationStore;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

import di.Injector;

import filter.TypeFilter;

import kotlin.jvm.functions.Function2;
import keys.BindingKey;

import parameters.Parameters;

import kotlin.reflect.KClass;

import results.Results;

import app.core.LocalStorage;

import support.ServiceSupport;

import tags.NoTag;

import types.TypeFactory;
import types.TypeRegistry;

public final class ManagerBindings implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Injector injector = (Injector) obj;
        Object[] noArgs = new Object[0];
        KClass serviceType = TypeRegistry.factory.create(Service.class);
        // every binding registered for Service
        ArrayList keys = injector.getAll(new TypeFilter(serviceType));
        ArrayList services = new ArrayList<>();
        // Using each key's own type and tag means services bound under different tags are all
        // included, in the order getAll returns them.
        for (BindingKey key : (ArrayList<BindingKey>) keys) {
            services.add((Service) Results.unwrap(injector.get(key.type, key.tag, new Parameters(Arrays.copyOf(noArgs, 0)))));
        }
        Object[] storeArgs = new Object[0];
        // One tag is reused for the next three lookups, while the scope lookup uses a string tag
        // instead.
        NoTag tag = NoTag.INSTANCE;
        TypeFactory factory = TypeRegistry.factory;
        ServicesConfigurationStore configStore = (ServicesConfigurationStore) Results.unwrap(injector.get(factory.create(ServicesConfigurationStore.class),
                tag, new Parameters(Arrays.copyOf(storeArgs, 0))));
        Object[] supportArgs = new Object[0];
        ServiceSupport support = (ServiceSupport) Results.unwrap(injector.get(factory.create(ServiceSupport.class), tag, new Parameters(Arrays.copyOf(supportArgs, 0))));
        Object[] storageArgs = new Object[0];
        LocalStorage storage = (LocalStorage) Results.unwrap(injector.get(factory.create(LocalStorage.class), tag, new Parameters(Arrays.copyOf(storageArgs, 0))));
        Object[] scopeArgs = new Object[0];
        // The scope is resolved by the "singleThreadScope" tag, not by NoTag, so it must be bound
        // under that name.
        CoroutineScope scope = (CoroutineScope) Results.unwrap(injector.get(factory.create(CoroutineScope.class), "singleThreadScope", new Parameters(Arrays.copyOf(scopeArgs, 0))));
        return new ServiceManager(services, configStore, support, storage, scope);
    }
}
