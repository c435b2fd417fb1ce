package app.injection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import app.storage.StorageProvider
import buildconfig.BuildConfigProvider
import com.allevan.core.asset.recipe.RecipeRepository
import contentstorage.ContentStorage
import java.io.File
import java.util.WeakHashMap
import environment.Environment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.Translator
import ve.ContentSource

/** The app's images: the content's assets, by id. */
interface ImageService {
    /** Whether the image [image] (an asset's id) can be shown: the content's assets list it. */
    fun checkWithFilter(image: String): Boolean

    /** Shows the image [image] in [view]: a plain placeholder until it is read, and where the content lacks it. */
    fun load(image: String, view: ImageView)

    /** As [load], telling [onState] of the placeholder shown, then of the image once it is shown. */
    fun load(image: String, view: ImageView, onState: (LoadState) -> Any?)

    /** The image [image] read (on the caller's thread); null where the content lacks it. */
    fun bitmap(image: String): Bitmap?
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

    /** The pending load of each view, so that a view's later load replaces its earlier one. */
    private val jobs = WeakHashMap<ImageView, Job>()

    override fun checkWithFilter(image: String): Boolean = recipeRepository.asset(image) != null

    override fun load(image: String, view: ImageView) = load(image, view) {}

    override fun load(image: String, view: ImageView, onState: (LoadState) -> Any?) {
        jobs.remove(view)?.cancel()
        view.setImageDrawable(android.graphics.drawable.ColorDrawable(Color.LTGRAY))
        onState(LoadState.Placeholder(view.drawable))
        if (file(image) == null) return
        jobs[view] = CoroutineScope(dispatcher).launch {
            val bitmap = bitmap(image) ?: return@launch
            withContext(Dispatchers.Main) { view.setImageBitmap(bitmap); onState(LoadState.Loaded(view.drawable)) }
        }
    }

    override fun bitmap(image: String): Bitmap? = file(image)?.inputStream()?.use(BitmapFactory::decodeStream)

    /** The file of the asset [image] (its first format) in the current content; null when there is none. */
    private fun file(image: String): File? {
        val path = recipeRepository.asset(image)?.formats?.values?.firstOrNull()?.path ?: return null
        val content = ContentSource().currentContent() ?: return null
        return File(ContentStorage().openedDirectory(content), path).takeIf { it.isFile }
    }
}

/** What an image view shows of a load: the placeholder, or the image once read; [value] its drawable. */
sealed class LoadState(@JvmField val value: Any?) {
    class Placeholder(value: Any?) : LoadState(value)

    class Loaded(value: Any?) : LoadState(value)
}
