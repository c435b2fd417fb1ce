package contentservices

import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.manager.Content
import contentupdate.ContentUpdater
import jq.LogProvider
import ve.ContentHistory

/** Checks the current project's newest content version and stores it when it is newer. */
class ContentSyncer {

    private val history: ContentHistory by lazy { LogProvider.require().get<ContentHistory>() }
    private val checker: ContentVersionChecker by lazy { LogProvider.require().get<ContentVersionChecker>() }
    private val updater: ContentUpdater by lazy { LogProvider.require().get<ContentUpdater>() }
    private val runConfiguration: RunConfiguration by lazy { LogProvider.require().get<RunConfiguration>() }

    /**
     * The newly stored content, null when there is no project (the current one, else the run
     * configuration's) or nothing newer.
     */
    suspend fun sync(): Content? {
        val project = history.currentProject ?: runConfiguration.content.project.ifEmpty { return null }
        return updater.update(project, checker.latest(project))
    }
}
