package contentupdate

import com.allevan.core.content.archive.VersionConfiguration
import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import com.allevan.core.content.manager.StateHistory
import contentservices.ContentFetcher
import contentservices.ContentRepository
import jq.LogProvider

/** Fetches and stores a project's newer content. */
class ContentUpdater {

    private val repository: ContentRepository by lazy { LogProvider.require().get<ContentRepository>() }
    private val fetcher: ContentFetcher by lazy { LogProvider.require().get<ContentFetcher>() }

    /** Fetches and stores [project]'s content of [latest] when no stored one is as new; the stored content, else null. */
    suspend fun update(project: String, latest: VersionConfiguration): Content? {
        if (repository.contents(project).any { it.version >= latest.version }) return null
        val archive = fetcher.fetch(project, latest.version)
        val content = Content(archive, latest.version, latest.schema, project,
            stateHistory = StateHistory(mutableListOf(State.Created(System.currentTimeMillis()))))
        repository.add(content)
        return content
    }
}
