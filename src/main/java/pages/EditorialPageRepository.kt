package pages

import app.config.ConfigurationStore
import app.core.LocalStorage
import contentstorage.ContentStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import ve.ContentSource

/** The editorial pages' configuration (the content's editorial page recipe): the folder of the opened content holding the pages. */
@Serializable
class EditorialConfiguration(val folder: String = "")

/** The editorial pages (configuration kept under `editorial_page_config`): a page's file in the current opened content. */
class EditorialPageRepository(store: LocalStorage, scope: CoroutineScope) :
    ConfigurationStore<EditorialConfiguration>(store, scope, EditorialConfiguration.serializer(), "editorial_page_config") {

    /** The url of the page [fileName]; null when no content is applied. */
    fun url(fileName: String): String? {
        val content = ContentSource().currentContent() ?: return null
        val folder = File(ContentStorage().openedDirectory(content), configuration.value?.folder.orEmpty())
        return android.net.Uri.fromFile(File(folder, fileName)).toString()
    }
}
