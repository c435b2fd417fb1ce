package ve

import com.allevan.core.content.archive.ArchiveOpenerException
import com.allevan.core.content.manager.Content
import com.allevan.core.content.recipe.ContentRecipeInfo
import contentloading.ContentLoader
import java.io.File
import jq.LogProvider
import k8.log
import kotlinx.coroutines.runBlocking
import recipes.ContentRecipe

/**
 * The app's content manager: which content is applied and which waits to be applied, over the
 * content history; a content's archive is opened (contentloading.ContentLoader) when it is applied.
 */
class ContentSource : contentstore.ContentStore {

    private val history: ContentHistory by lazy { LogProvider.require().get<ContentHistory>() }
    private val loader: ContentLoader by lazy { LogProvider.require().get<ContentLoader>() }

    /** The content applied last, null when none has been. */
    fun currentContent(): Content? = history.currentContent

    override fun getContent(): Content? = currentContent()

    /** The applied content, then each content applied after it (FirebaseProvider's crash keys). */
    fun contentUpdates(): kotlinx.coroutines.flow.Flow<Content?> = history.contentStateFlow

    /**
     * The newest stored content of the current project that is newer than the applied one, null
     * when there is none.
     */
    fun pendingContent(): Content? {
        val current = history.currentContent
        val project = current?.project ?: history.currentProject
        return history.contents
            .filter { (project == null || it.project == project) && it.version > (current?.version ?: -1) }
            .maxByOrNull { it.version }
    }

    /** Keeps a fetched [content] (the OTA manager's) in the history, where [pendingContent] finds it. */
    suspend fun addContent(content: Content) = history.addContent(content)

    /**
     * Opens [content]'s archive (extracted again when [force]) and makes it the current content;
     * gives it back, null when it could not be opened.
     */
    fun applyContent(content: Content, force: Boolean): Content? {
        val directory = try {
            runBlocking { loader.open(content, force) }
        } catch (exception: ArchiveOpenerException) {
            log(LogProvider.require().logger, exception.message ?: "$content could not be opened")
            return null
        } catch (exception: Exception) {
            log(LogProvider.require().logger, "$content could not be opened: ${exception.message}")
            return null
        }
        history.currentContent = content
        applyRecipes(content.getRecipeInfos(), directory)
        return content
    }

    /** Applies each recipe the assemblies bind ("recipe") that is [enabled], from its file (<recipeName>.json) in [directory]. */
    private fun applyRecipes(enabled: Set<ContentRecipeInfo>, directory: File) {
        val container = LogProvider.require().container
        for (registration in container.select { it.qualifier == "recipe" }) {
            try {
                val recipe = container.instanceOf(registration) as? ContentRecipe ?: continue
                if (recipe.key.info in enabled) recipe.apply(File(directory, "${recipe.recipeName}.json"))
            } catch (exception: Exception) {
                log(LogProvider.require().logger, "The ${registration.a.simpleName} recipe could not be applied: ${exception.message}")
            }
        }
    }
}
