/*
 * Builds dependency-injection bindings: invoke receives a Scope and Parameters, and the kind
 * chosen at construction decides which object it returns. Kind 0 gives a new
 * LocationDetailFeature, kind 1 a geolocation provider picked by a Play Services availability
 * check, kind 2 a ConcreteOTAManager fed from the scope and the OTA URL of the current core
 * configuration, and any other kind an InterestsCondition over a LazyDependency for
 * InterestsRepository. Each collaborator is fetched the same way: get its KClass from
 * Reflection.factory, call scope.get with Unit and an empty Parameters, pass the result through
 * Values.unwrap and cast it.
 */
package app.features;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.allevan.app.location.GeofenceBroadcastReceiver;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.ota.ConcreteOTAManager;
import com.allevan.core.recipe.CoreConfigHolder;
import com.allevan.core.recipe.CoreConfiguration;
import com.allevan.lorroren.interests.InterestsCondition;
import com.allevan.maps.locationdetail.LocationDetailFeature;

import app.core.InterestsRepository;
import app.location.GoogleGeolocationProvider;
import app.location.NoOpGeolocationProvider;
import app.secrets.SecretsHolder;

import common.Values;

import ve.ContentSource;

import di.LazyDependency;
import di.Scope;

import xq.FileStore;

import kotlin.jvm.functions.Function2;
import gmsbase.ServicesAvailability;
import gmsbase.ServicesVersion;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import injection.Parameters;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import jvm.Reflection;
import jvm.ReflectionFactory;

import kotlin.Unit;

import logging.Logger;

import network.NetworkClient;

import kotlin.reflect.KClass;

import support.Logging;

public final class FeatureBindings implements Function2 {
    /**
     * Selects the factory branch in invoke; 0, 1 and 2 have their own cases, and every other
     * value, negatives included, takes the default InterestsCondition branch.
     */
    public final int kind;

    public FeatureBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int kind = this.kind;
        // The casts run before any branch, so a wrong argument type throws ClassCastException; a
        // null passes the cast but is rejected by the null checks that open each branch.
        Scope scope = (Scope) scopeArg;
        Parameters parameters = (Parameters) parametersArg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$bindFeature");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Neither the scope nor the parameters are used; each call returns a new instance.
                return new LocationDetailFeature();
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$bindSingleton");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] contextArgs = new Object[0];
                    Unit unit = Unit.INSTANCE;
                    ReflectionFactory factory = Reflection.factory;
                    KClass contextClass = factory.getOrCreateKotlinClass(Context.class);
                    // Copying a zero-length array to length 0 gives another empty array, so the
                    // lookup carries no parameter values; the same pattern repeats for every
                    // lookup in this class.
                    Object[] contextValues = Arrays.copyOf(contextArgs, 0);
                    Context context = (Context) Values.unwrap(scope.get(contextClass, unit, new Parameters(contextValues)));
                    Object[] loggerArgs = new Object[0];
                    KClass loggerClass = factory.getOrCreateKotlinClass(Logger.class);
                    Object[] loggerValues = Arrays.copyOf(loggerArgs, 0);
                    Logger logger = (Logger) Values.unwrap(scope.get(loggerClass, unit, new Parameters(loggerValues)));
                    Object provider;
                    // Geolocation needs Play Services; without them a no-op provider is bound.
                    if (ServicesAvailability.INSTANCE.checkAvailability(context, ServicesVersion.CODE) == 0) {
                        // Reached only when checkAvailability returns exactly 0; any other status
                        // falls to the else branch.
                        GeofencingClient geofenceClient = LocationServices.getGeofencingClient(context);
                        GeofenceBroadcastReceiver.Companion.getClass();
                        // The broadcast intent names GeofenceBroadcastReceiver explicitly by class
                        // and carries a fixed action string.
                        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
                        intent.setAction("com.allevan.app.ACTION_GEOFENCE_EVENT");
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 167772160);
                        // The getBroadcast result is checked for null here, so a null would throw
                        // at this point instead of reaching the provider.
                        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(context);
                        // The Google provider receives the geofencing client, the broadcast, the
                        // fused location client and the logger, in that order.
                        provider = new GoogleGeolocationProvider(geofenceClient, broadcast, locationClient, logger);
                    } else {
                        // Each call that lands here logs one warning and then returns a no-op
                        // provider rather than throwing, so the binding still succeeds without
                        // Play Services.
                        Logging.warn(logger, "Google Play Services unavailable \u2014 location features are disabled", null,
                                new Object[0], 6);
                        provider = new NoOpGeolocationProvider();
                    }
                    return provider;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] networkArgs = new Object[0];
                    Unit unit = Unit.INSTANCE;
                    ReflectionFactory factory = Reflection.factory;
                    KClass networkClass = factory.getOrCreateKotlinClass(NetworkClient.class);
                    Object[] networkValues = Arrays.copyOf(networkArgs, 0);
                    NetworkClient networkClient = (NetworkClient) Values.unwrap(scope.get(networkClass, unit, new Parameters(networkValues)));
                    Object[] sourceArgs = new Object[0];
                    KClass sourceClass = factory.getOrCreateKotlinClass(ContentSource.class);
                    Object[] sourceValues = Arrays.copyOf(sourceArgs, 0);
                    ContentSource contentSource = (ContentSource) Values.unwrap(scope.get(sourceClass, unit, new Parameters(sourceValues)));
                    Object[] fileStoreArgs = new Object[0];
                    KClass fileStoreClass = factory.getOrCreateKotlinClass(FileStore.class);
                    Object[] fileStoreValues = Arrays.copyOf(fileStoreArgs, 0);
                    FileStore fileStore = (FileStore) Values.unwrap(scope.get(fileStoreClass, unit, new Parameters(fileStoreValues)));
                    Object[] runConfigurationArgs = new Object[0];
                    KClass runConfigurationClass = factory.getOrCreateKotlinClass(RunConfiguration.class);
                    Object[] runConfigurationValues = Arrays.copyOf(runConfigurationArgs, 0);
                    // Only the content field of the RunConfiguration is kept and handed to the
                    // manager.
                    RunConfiguration.Content content = ((RunConfiguration) Values.unwrap(scope.get(runConfigurationClass, unit, new Parameters(runConfigurationValues)))).content;
                    Object[] configHolderArgs = new Object[0];
                    KClass configHolderClass = factory.getOrCreateKotlinClass(CoreConfigHolder.class);
                    Object[] configHolderValues = Arrays.copyOf(configHolderArgs, 0);
                    // The configuration value is read once, when this factory runs; getValue may
                    // yield null, which the checks below handle.
                    CoreConfiguration value = (CoreConfiguration) ((CoreConfigHolder) Values.unwrap(scope.get(configHolderClass,
                            unit, new Parameters(configHolderValues)))).configuration.getValue();
                    // The value, its ota and the ota url must all be non-null; if any is null,
                    // control falls past these blocks to the IllegalStateException. For example, a
                    // configuration whose ota is null throws even though the network, source, file
                    // store and content lookups above succeeded.
                    if (value != null) {
                        CoreConfiguration.OTA ota = value.ota;
                        if (ota != null) {
                            String url = ota.url;
                            if (url != null) {
                                Object[] secretsArgs = new Object[0];
                                KClass secretsClass = factory.getOrCreateKotlinClass(SecretsHolder.class);
                                Object[] secretsValues = Arrays.copyOf(secretsArgs, 0);
                                // Secrets and logger are resolved only after a URL is found, so a
                                // failed precondition never looks them up.
                                SecretsHolder secretsHolder = (SecretsHolder) Values.unwrap(scope.get(secretsClass, unit, new Parameters(secretsValues)));
                                Object[] loggerArgs = new Object[0];
                                KClass loggerClass = factory.getOrCreateKotlinClass(Logger.class);
                                Object[] loggerValues = Arrays.copyOf(loggerArgs, 0);
                                Logger logger = (Logger) Values.unwrap(scope.get(loggerClass, unit, new Parameters(loggerValues)));
                                return new ConcreteOTAManager(networkClient, contentSource, fileStore, content, url, secretsHolder, logger);
                            }
                        }
                    }
                    throw new IllegalStateException("A content should be applied before instantiating ConcreteOTAManager");
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$bindCondition");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Unit unit = Unit.INSTANCE;
                    KClass interestsClass = Reflection.factory.getOrCreateKotlinClass(InterestsRepository.class);
                    // No scope.get happens here: the repository's class, the scope and Unit are
                    // stored in a LazyDependency, which is handed to the condition.
                    LazyDependency interests = new LazyDependency<>(interestsClass, scope, unit);
                    return new InterestsCondition(interests);
                }
        }
    }
}
