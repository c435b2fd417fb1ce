package com.allevan.core.content.initialcontent

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import xq.ConfigurationStore
import kotlin.coroutines.Continuation

/**
 * Loads the run configuration saved in [configurationStore], decoded with [codec]; the default one
 * when none is saved. [completion] is the continuation of the compiled suspend block, not read.
 */
class LoadRunConfigurationBlock(
    private val configurationStore: ConfigurationStore,
    private val codec: Json,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> RunConfiguration {

    override suspend fun invoke(scope: CoroutineScope): RunConfiguration {
        configurationStore.update()
        val saved = configurationStore.configuration.value ?: return RunConfiguration()
        return codec.decodeFromJsonElement(RunConfiguration.serializer(), saved)
    }
}
