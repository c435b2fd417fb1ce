package contentservices

import java.io.IOException
import jq.LogProvider
import k8.log
import kg.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import ve.ContentHistory
import ve.ContentSource

/**
 * Brings the content up: applies the newest stored content of the current project that opens when
 * none is applied (one that can't be opened is passed over), then checks the
 * backend for a newer one (stored, applied later); being offline doesn't fail it.
 */
class ContentManager : Initializer {

    private val source: ContentSource by lazy { LogProvider.require().get<ContentSource>() }
    private val syncer: ContentSyncer by lazy { LogProvider.require().get<ContentSyncer>() }
    private val repository: ContentRepository by lazy { LogProvider.require().get<ContentRepository>() }
    private val history: ContentHistory by lazy { LogProvider.require().get<ContentHistory>() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var initialization: Deferred<Unit>? = null

    @Synchronized
    override fun start() {
        if (initialization == null) initialization = scope.async { bringUp() }
    }

    override suspend fun initialize() {
        start()
        initialization!!.await()
    }

    private suspend fun bringUp() {
        if (source.currentContent() == null) repository.contents(history.currentProject).firstOrNull { source.applyContent(it, false) != null }
        try {
            syncer.sync()
        } catch (exception: IOException) {
            log(LogProvider.require().logger, "Content could not be checked for updates: ${exception.message}")
        }
    }
}
