/*
 * Builds an AssetLoader from six collaborators fetched from the binding object passed to q, plus a
 * coroutine dispatcher backed by a new fixed-size thread pool. Every collaborator is fetched the
 * same way: its KClass, the Unit qualifier and a fresh empty a_2 go to the binding's b, and the
 * result passes through c1_2.b before being cast to the expected type.
 */
package app.injection;

import android.content.Context;

import buildconfig.BuildConfigProvider;

import com.allevan.core.asset.recipe.RecipeRepository;

import environment.Environment;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import ku.c1_2;

import mq.a_2;

import oq.c_2;

import app.storage.StorageProvider;

import translation.Translator;

import yr.p_2;

import zr.g0_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

public final class ServiceFactory implements p_2 {

    @Override
    public Object q(Object binding, Object it) {
        c_2 $this$bindSingleton = (c_2) binding;
        a_2 it1 = (a_2) it;
        // Both arguments are checked here, so a null one fails before any lookup runs.
        Intrinsics.checkNotNullParameter($this$bindSingleton, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(it1, "it");
        Object[] noArgs = new Object[0];
        kotlin.Unit qualifier = Unit.INSTANCE;
        g0_2 reflection = zr.f0_2.a;
        kotlin.reflect.KClass environmentType = reflection.b(Environment.class);
        // A result that is not an Environment makes this cast throw ClassCastException; the next
        // five lookups follow the same pattern with their own types.
        Environment environment = (Environment) c1_2.b($this$bindSingleton.b(environmentType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass contextType = reflection.b(Context.class);
        Context context = (Context) c1_2.b($this$bindSingleton.b(contextType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass recipeType = reflection.b(RecipeRepository.class);
        RecipeRepository recipeRepository = (RecipeRepository) c1_2.b($this$bindSingleton.b(recipeType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass storageType = reflection.b(StorageProvider.class);
        StorageProvider storageProvider = (StorageProvider) c1_2.b($this$bindSingleton.b(storageType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass translatorType = reflection.b(Translator.class);
        Translator translator = (Translator) c1_2.b($this$bindSingleton.b(translatorType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        kotlin.reflect.KClass buildConfigType = reflection.b(BuildConfigProvider.class);
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) c1_2.b($this$bindSingleton.b(buildConfigType, qualifier, new a_2(Arrays.copyOf(noArgs, 0))));
        // The pool gets one thread per available processor, for example eight threads on an
        // eight-core device, and each call to q creates a new pool.
        ExecutorService service = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(service);
        return new AssetLoader(environment, context, recipeRepository, storageProvider, translator, buildConfigProvider, dispatcher);
    }
}
