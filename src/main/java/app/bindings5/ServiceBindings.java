package app.bindings5;

import com.allevan.core.recipe.CoreConfigHolder;

import java.util.Arrays;

import activityprovider.ActivityRepositoryProvider;

import activityrepo.ActivityRepository;

import binding.BindingBuilder;

import binding.ProviderFactory;

import core.CoreEnvironment;

import datasource.ListDataSource;

import kotlin.reflect.KClass;

import kr.f0_2;

import app.myperformers.MyPerformersFilter;

import navigation.NavigationHandler;

import onboarding3.OnboardingViewModel;

import parameters.Parameters;

import performers.PerformerRepository;

import preferences.PreferencesStore;

import remote.ServiceClient;

import result.Result;

import services.ServicesApi;

import session2.SessionViewModel;

import storage.Storage;

import yr.Function2;

import zr.Intrinsics;

import zr.Reflection;

import zr.ReflectionFactory;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance builds one binding chosen by index. Indexes 0 and 1 have their own branches; every
 * other value, including negatives, builds the SessionViewModel singleton.
 */
public final class ServiceBindings implements Function2 {
    public final int index;

    public ServiceBindings(int i) {
        this.index = i;
    }

    // The index selects which binding definition this instance builds.
    @Override
    public final Object invoke(Object receiver, Object input) {
        // The casts throw ClassCastException if the receiver is not a BindingBuilder or the input
        // is not Parameters.
        int field = this.index;
        BindingBuilder builder = (BindingBuilder) receiver;
        Parameters params = (Parameters) input;
        switch (field) {
            case 0: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = f0_2.a;
                ReflectionFactory factory = Reflection.factory;
                ServicesApi servicesApi = (ServicesApi) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ServicesApi.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                KClass environmentClass = factory.getOrCreateKotlinClass(CoreEnvironment.class);
                // CoreEnvironment is handed over as a ProviderFactory over builder and defaultTag
                // rather than as an instance, so this call makes no lookup for it.
                ProviderFactory environment = new ProviderFactory<>(environmentClass, builder, defaultTag);
                PerformerRepository performers = (PerformerRepository) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(PerformerRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new MyPerformersFilter(servicesApi, environment, performers);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = f0_2.a;
                ActivityRepository repository = (ActivityRepository) Result.unwrap(builder.get(Reflection.factory.getOrCreateKotlinClass(ActivityRepository.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                return new ActivityRepositoryProvider(repository);
            }
            default: {
                Intrinsics.checkNotNullParameter(builder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(params, "it");
                kotlin.Unit defaultTag = f0_2.a;
                ReflectionFactory factory = Reflection.factory;
                CoreConfigHolder configHolder = (CoreConfigHolder) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(CoreConfigHolder.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                PreferencesStore preferences = (PreferencesStore) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(PreferencesStore.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                ServiceClient client = (ServiceClient) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(ServiceClient.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                NavigationHandler navigation = (NavigationHandler) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(NavigationHandler.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                KClass dataSourceClass = factory.getOrCreateKotlinClass(ListDataSource.class);
                // Like the environment in case 0, ListDataSource is passed as a ProviderFactory
                // rather than fetched here.
                ProviderFactory dataSource = new ProviderFactory<>(dataSourceClass, builder, defaultTag);
                OnboardingViewModel onboarding = (OnboardingViewModel) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(OnboardingViewModel.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // Only this lookup uses the name "singleThreadScope" instead of defaultTag, so the
                // name must match the one that binding is declared under.
                CoroutineScope singleThreadScope = (CoroutineScope) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(CoroutineScope.class), "singleThreadScope", new Parameters(Arrays.copyOf(new Object[0], 0))));
                Storage storage = (Storage) Result.unwrap(builder.get(factory.getOrCreateKotlinClass(Storage.class), defaultTag, new Parameters(Arrays.copyOf(new Object[0], 0))));
                // Arguments are positional, so keep this order aligned with the SessionViewModel
                // constructor when adding or moving a lookup.
                return new SessionViewModel(configHolder, preferences, client, navigation, dataSource, onboarding, singleThreadScope, storage);
            }
        }
    }
}
