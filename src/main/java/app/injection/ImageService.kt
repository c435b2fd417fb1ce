package app.injection

import android.content.Context
import app.storage.StorageProvider
import buildconfig.BuildConfigProvider
import com.allevan.core.asset.recipe.RecipeRepository
import environment.Environment
import kotlinx.coroutines.CoroutineDispatcher
import translation.Translator

/** The app's images: the content's assets, by id. */
interface ImageService {
    /** Whether the image [image] (an asset's id) can be shown: the content's assets list it. */
    fun checkWithFilter(image: String): Boolean
}

/** The image service on the content's assets (its assets recipe's list); ImageServiceAssembly binds it. */
class AssetLoader(
    val environment: Environment,
    val context: Context,
    val recipeRepository: RecipeRepository,
    val storageProvider: StorageProvider,
    val translator: Translator,
    val buildConfigProvider: BuildConfigProvider,
    val dispatcher: CoroutineDispatcher,
) : ImageService {

    override fun checkWithFilter(image: String): Boolean = recipeRepository.asset(image) != null
}
