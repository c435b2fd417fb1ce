package projectpages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allevan.core.content.manager.Content
import com.allevan.core.content.projectswitcher.ProjectParams
import contentservices.ContentRepository
import contentservices.ContentVersionChecker
import contentupdate.ContentUpdater
import java.io.IOException
import jq.LogProvider
import k8.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ve.ContentSource

/** The project switcher page's view model under the name ProjectSwitcherAssembly binds it by. */
typealias ProjectPage = project.ProjectWithTimezone

/**
 * Switches the app to one project: the project's newest content is fetched from the content
 * backend when newer than the stored ones (as ContentSyncer does for the current project; offline,
 * the stored ones stay), then its newest stored content is applied, which makes the project the
 * content history's current project.
 */
class ProjectDetailPage : ViewModel() {

    private val source: ContentSource by lazy { LogProvider.require().get<ContentSource>() }
    private val repository: ContentRepository by lazy { LogProvider.require().get<ContentRepository>() }
    private val checker: ContentVersionChecker by lazy { LogProvider.require().get<ContentVersionChecker>() }
    private val updater: ContentUpdater by lazy { LogProvider.require().get<ContentUpdater>() }

    fun switchProject(params: ProjectParams, onDone: (Content?) -> Unit = {}): Job =
        viewModelScope.launch(Dispatchers.IO) { onDone(switch(params)) }

    /** The applied content, null when the project has none that opens. */
    suspend fun switch(params: ProjectParams): Content? {
        try {
            updater.update(params.project, checker.latest(params.project))
        } catch (exception: IOException) {
            log(LogProvider.require().logger, "Content of ${params.project} could not be checked for updates: ${exception.message}")
        }
        val content = repository.contents(params.project).firstOrNull() ?: return null
        return source.applyContent(content, false)
    }
}
