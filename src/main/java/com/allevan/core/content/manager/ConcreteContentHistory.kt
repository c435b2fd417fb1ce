/*
 * Keeps known contents, a forced content and the current project in one PersistedData object,
 * saved as JSON to history.json in the file store's directory. Mutators change that object first
 * and then save. The current content lives only in contentState, which starts as null, while
 * currentProject reads the persisted value, so after a restart the two can differ.
 */
package com.allevan.core.content.manager

import bf.SerializableEntity
import com.google.android.gms.internal.measurement.wg_2
import cv.d1_2
import cv.f1_2
import cv.n1_2
import cv.o1_2
import java.io.File
import jq.logging
import k8.log
import kotlinx.serialization.Serializable
import kq.LogSink
import modules.i_2
import kotlinx.serialization.json.Json
import ve.ContentHistory
import vr.j_2
import xq.FileStore

internal class ConcreteContentHistory(
    val fileStore: FileStore,
    val settings: Json
) : ContentHistory {

    /**
     * Serialized shape of the file; contents is a set, so entries equal by Content.equals are kept
     * once.
     */
    @Serializable
    data class PersistedData(
        val contents: MutableSet<Content>,
        var forcedContent: Content? = null,
        var currentProject: String? = null
    ) : SerializableEntity<PersistedData> {

        override fun serializer() = Companion.serializer()

    }

    // Restored once, blocking, when the history is created.
    val persistedData: PersistedData = wg_2.f(i_2.n) {
        ConcreteContentHistoryRestoreCoroutine(this@ConcreteContentHistory)()
    }
    val currentProjectFlow: d1_2<String?> = f1_2.b(0, 2)
    val contentState: n1_2<Content?> = o1_2.a(null)
    override val contentStateFlow: n1_2<Content?>
        get() = contentState

    override var forcedContent: Content?
        get() = persistedData.forcedContent
        set(value) {
            persistedData.forcedContent = value
            wg_2.g { save() }
        }

    override val currentProject: String?
        get() = persistedData.currentProject

    override var currentContent: Content?
        get() = contentState.value
        set(value) {
            // The project is stored before the save so the written file carries it; a null content
            // clears it.
            persistedData.currentProject = value?.project
            wg_2.g { save() }
            contentState.value = value
            currentProjectFlow.tryEmit(value?.project)
        }

    override suspend fun addContent(content: Content) {
        // Adding an equal content leaves the set unchanged, yet the file is still rewritten.
        persistedData.contents.add(content)
        save()
    }

    override val contents: Set<Content>
        get() = persistedData.contents

    override val projectFlow: d1_2<String?>
        get() = currentProjectFlow

    override suspend fun save() {
        val payload = persistedData.encodeToString()
        val file = File(fileStore.directory(), "history.json").apply { createNewFile() }

        try {
            j_2.p(file, payload)
        } catch (exception: Exception) {
            log((logging() as LogSink).logger, "Persisted data could not be saved: ${exception.message}")
        }
    }

}
