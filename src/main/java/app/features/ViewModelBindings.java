/*
 * Builds view models and managers from a dependency Scope, with kind choosing the branch. Kind 0
 * assembles a LocationDetailViewModel from a Translator, a LocationRepository, a Navigator made
 * over the resolved Context, and the ActivityRepository fetched with the qualifier "MyLocations".
 * Kind 1 makes a ContentManager from the content version and a FileStore. Any other kind builds an
 * InterestsViewModel whose Store runs three state handlers. Collaborators are resolved by KClass
 * with an empty Parameters and unwrapped, and the default branch also takes its initial state and
 * layout data from the caller's Parameters.
 */
package app.features;

import android.content.Context;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.manager.ContentManager;
import com.allevan.lorroren.interests.InterestsLayoutData;
import com.allevan.lorroren.interests.recipe.InterestsRecipe;
import com.allevan.lorroren.interests.viewmodel.InterestsAnalytics;
import com.allevan.lorroren.interests.viewmodel.InterestsLoader;
import com.allevan.lorroren.interests.viewmodel.InterestsSynchronizer;
import com.allevan.lorroren.interests.viewmodel.InterestsViewModel;

import activities.ActivityRepository;

import app.core.InterestsRepository;
import app.maps.recipe.LocationRepository;
import app.serialization.InterestsState;

import collections.Lists;

import common.Values;

import di.Scope;

import files.FileStore;

import kotlin.jvm.functions.Function2;
import handlers.StateHandler;

import injection.Parameters;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;
import jvm.Reflection;
import jvm.ReflectionFactory;

import kotlin.Unit;

import app.navigation.Navigator;

import preferences.PreferenceStore;

import kotlin.reflect.KClass;

import screens.ScreenNavigator;

import store.HandlerList;
import store.Store;

import storebuilder.StoreFactory;

import storecontext.StoreContext;

import tracking.Tracker;

import translation.Translator;

public final class ViewModelBindings implements Function2 {
    /**
     * Chosen at construction; 0 and 1 have their own cases, and every other value, negatives
     * included, builds the interests view model.
     */
    public final int kind;

    public ViewModelBindings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        switch (kind) {
            case 0:
                {
                    // Here the casts happen inside each branch, so a wrong argument type throws
                    // ClassCastException there, before the null checks.
                    Scope scope = (Scope) scopeArg;
                    Parameters parameters = (Parameters) parametersArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindViewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] translatorArgs = new Object[0];
                    Unit unit = Unit.INSTANCE;
                    ReflectionFactory factory = Reflection.factory;
                    KClass translatorClass = factory.getOrCreateKotlinClass(Translator.class);
                    Object[] translatorValues = Arrays.copyOf(translatorArgs, 0);
                    Translator translator = (Translator) Values.unwrap(scope.get(translatorClass, unit, new Parameters(translatorValues)));
                    Object[] locationArgs = new Object[0];
                    KClass locationClass = factory.getOrCreateKotlinClass(LocationRepository.class);
                    Object[] locationValues = Arrays.copyOf(locationArgs, 0);
                    LocationRepository locationRepository = (LocationRepository) Values.unwrap(scope.get(locationClass, unit, new Parameters(locationValues)));
                    Object[] contextArgs = new Object[0];
                    KClass contextClass = factory.getOrCreateKotlinClass(Context.class);
                    Object[] contextValues = Arrays.copyOf(contextArgs, 0);
                    // The Navigator is built here around the resolved Context instead of being
                    // fetched from the scope, so each view model gets its own instance.
                    Navigator navigator = new Navigator((Context) Values.unwrap(scope.get(contextClass, unit, new Parameters(contextValues))));
                    Object[] activityArgs = new Object[0];
                    KClass activityClass = factory.getOrCreateKotlinClass(ActivityRepository.class);
                    Object[] activityValues = Arrays.copyOf(activityArgs, 0);
                    // This lookup passes the string "MyLocations" where every other lookup passes
                    // Unit, so it asks the scope for the ActivityRepository under that qualifier.
                    ActivityRepository activityRepository = (ActivityRepository) Values.unwrap(scope.get(activityClass, "MyLocations", new Parameters(activityValues)));
                    return new LocationDetailViewModel(translator, locationRepository, navigator, activityRepository);
                }
            case 1:
                {
                    Scope scope = (Scope) scopeArg;
                    Parameters parameters = (Parameters) parametersArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindProvider");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Object[] runConfigurationArgs = new Object[0];
                    Unit unit = Unit.INSTANCE;
                    ReflectionFactory factory = Reflection.factory;
                    KClass runConfigurationClass = factory.getOrCreateKotlinClass(RunConfiguration.class);
                    Object[] runConfigurationValues = Arrays.copyOf(runConfigurationArgs, 0);
                    // Only content.version is taken from the RunConfiguration; the manager
                    // receives that int and the FileStore.
                    int version = ((RunConfiguration) Values.unwrap(scope.get(runConfigurationClass, unit, new Parameters(runConfigurationValues)))).content.version;
                    Object[] fileStoreArgs = new Object[0];
                    KClass fileStoreClass = factory.getOrCreateKotlinClass(FileStore.class);
                    Object[] fileStoreValues = Arrays.copyOf(fileStoreArgs, 0);
                    FileStore fileStore = (FileStore) Values.unwrap(scope.get(fileStoreClass, unit, new Parameters(fileStoreValues)));
                    return new ContentManager(version, fileStore);
                }
            default:
                {
                    Scope scope = (Scope) scopeArg;
                    Parameters parameters = (Parameters) parametersArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$bindViewModel");
                    Intrinsics.checkNotNullParameter(parameters, "params");
                    // Precondition: the caller supplies at least two values, an InterestsState
                    // first and an InterestsLayoutData second. Fewer values throw
                    // ArrayIndexOutOfBoundsException, the wrong types throw ClassCastException,
                    // and extra values are ignored.
                    Object[] values = parameters.values;
                    InterestsState interestsState = (InterestsState) values[0];
                    InterestsLayoutData interestsLayoutData = (InterestsLayoutData) values[1];
                    Object[] storeContextArgs = new Object[0];
                    Unit unit = Unit.INSTANCE;
                    ReflectionFactory factory = Reflection.factory;
                    KClass storeContextClass = factory.getOrCreateKotlinClass(StoreContext.class);
                    Object[] storeContextValues = Arrays.copyOf(storeContextArgs, 0);
                    StoreContext storeContext = (StoreContext) Values.unwrap(scope.get(storeContextClass, unit, new Parameters(storeContextValues)));
                    Object[] recipeArgs = new Object[0];
                    KClass recipeClass = factory.getOrCreateKotlinClass(InterestsRecipe.class);
                    Object[] recipeValues = Arrays.copyOf(recipeArgs, 0);
                    InterestsRecipe interestsRecipe = (InterestsRecipe) Values.unwrap(scope.get(recipeClass,
                            unit, new Parameters(recipeValues)));
                    Object[] interestsArgs = new Object[0];
                    KClass interestsClass = factory.getOrCreateKotlinClass(InterestsRepository.class);
                    Object[] interestsValues = Arrays.copyOf(interestsArgs, 0);
                    // The same recipe, repository and translator instances are shared by the
                    // loader, the analytics handler and the synchronizer built below.
                    InterestsRepository interestsRepository = (InterestsRepository) Values.unwrap(scope.get(interestsClass, unit, new Parameters(interestsValues)));
                    Object[] translatorArgs = new Object[0];
                    KClass translatorClass = factory.getOrCreateKotlinClass(Translator.class);
                    Object[] translatorValues = Arrays.copyOf(translatorArgs, 0);
                    Translator translator = (Translator) Values.unwrap(scope.get(translatorClass, unit, new Parameters(translatorValues)));
                    Object[] navigatorArgs = new Object[0];
                    KClass navigatorClass = factory.getOrCreateKotlinClass(ScreenNavigator.class);
                    Object[] navigatorValues = Arrays.copyOf(navigatorArgs, 0);
                    ScreenNavigator screenNavigator = (ScreenNavigator) Values.unwrap(scope.get(navigatorClass, unit, new Parameters(navigatorValues)));
                    InterestsLoader interestsLoader = new InterestsLoader(translator,
                            interestsRepository, interestsRecipe);
                    Object[] trackerArgs = new Object[0];
                    KClass trackerClass = factory.getOrCreateKotlinClass(Tracker.class);
                    Object[] trackerValues = Arrays.copyOf(trackerArgs, 0);
                    Tracker tracker = (Tracker) Values.unwrap(scope.get(trackerClass, unit, new Parameters(trackerValues)));
                    // Only the analytics handler receives the layout data from the second
                    // parameter.
                    InterestsAnalytics interestsAnalytics = new InterestsAnalytics(tracker,
                            translator, interestsRecipe, interestsRepository, interestsLayoutData);
                    Object[] preferenceArgs = new Object[0];
                    KClass preferenceClass = factory.getOrCreateKotlinClass(PreferenceStore.class);
                    Object[] preferenceValues = Arrays.copyOf(preferenceArgs, 0);
                    PreferenceStore preferenceStore = (PreferenceStore) Values.unwrap(scope.get(preferenceClass, unit, new Parameters(preferenceValues)));
                    Object[] jsonArgs = new Object[0];
                    KClass jsonClass = factory.getOrCreateKotlinClass(Json.class);
                    Object[] jsonValues = Arrays.copyOf(jsonArgs, 0);
                    Json jsonFormat = (Json) Values.unwrap(scope.get(jsonClass, unit, new Parameters(jsonValues)));
                    // The handler list keeps the order loader, analytics, synchronizer.
                    List handlers = Lists.listOf(new StateHandler[]{interestsLoader, interestsAnalytics,
                            new InterestsSynchronizer(preferenceStore, interestsRecipe, translator, interestsRepository, jsonFormat)});
                    // The Store starts from the InterestsState in the first parameter and uses the
                    // scope and dispatcher fields of the resolved StoreContext.
                    Store store = StoreFactory.create(interestsState, new HandlerList<>(handlers), storeContext.scope, storeContext.dispatcher);
                    // The view model receives only the navigator and the store; the other
                    // collaborators reach it through the store's handlers.
                    return new InterestsViewModel(screenNavigator, store);
                }
        }
    }
}
