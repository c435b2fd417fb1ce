/*
 * Restores a ConcreteContentHistory's persisted data from history.json in its file store directory
 * on the IO dispatcher. The file text is parsed into a JsonElement with the history's settings,
 * then decoded into PersistedData with a Json instance resolved from the ServiceLocator. Failures
 * are logged rather than thrown, and an empty PersistedData is returned instead.
 */
package com.allevan.core.content.manager

import entity.SerializableEntity
import app.core.LogProvider
import app.core.Parameters
import app.core.ServiceLocator
import app.core.error
import app.core.unwrapService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.File
import java.util.LinkedHashSet

internal class ConcreteContentHistoryRestoreCoroutine(
    private val history: ConcreteContentHistory
) {
    suspend operator fun invoke(): ConcreteContentHistory.PersistedData = withContext(Dispatchers.IO) {
        val historyFile = File(history.fileStore.directory(), "history.json")
        try {
            if (historyFile.exists()) {
                // A parse failure here skips the inner handler and goes straight to the outer
                // catch.
                val jsonElement = history.settings.parseToJsonElement(historyFile.readText())
                val json = unwrapService(
                    (LogProvider.current() as ServiceLocator).resolve(Json::class, Unit, Parameters())
                ) as Json
                return@withContext try {
                    json.decodeFromJsonElement(ConcreteContentHistory.PersistedData.serializer(), jsonElement)
                } catch (exception: SerializationException) {
                    (LogProvider.current() as ServiceLocator).logger.error(
                        "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${exception.message}"
                    )
                    // The outer catch takes this rethrow, so a decoding failure is logged twice
                    // and still ends in the empty fallback.
                    throw exception
                }
            }
        } catch (exception: Exception) {
            (LogProvider.current() as ServiceLocator).logger.error(
                "Persisted data could not be restored: ${exception.message}"
            )
        }
        // Reached when the file is missing or after a logged exception.
        ConcreteContentHistory.PersistedData(LinkedHashSet())
    }
}
