package com.allevan.lorroren.draftcontent

import app.bindings.JsonCommandChecker
import com.allevan.lorroren.commands.system.CommandInfo
import draft.DraftContentManager
import injection.currentContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonElement
import repository.DraftContentRepository
import v4.CommandContext
import ve.ContentHistory

/**
 * Turns the draft content on or off; on, the current project's draft is fetched (and applied) too.
 * Emits true once done.
 */
class DraftContentCommand : JsonCommandChecker {
    override fun validate(element: JsonElement?, context: CommandContext): Flow<Boolean> = flow {
        val manager = currentContainer().get<DraftContentManager>()
        val enable = !manager.isEnabled
        manager.setEnabled(enable)
        val project = currentContainer().get<ContentHistory>().currentProject
        if (enable && project != null) currentContainer().get<DraftContentRepository>().update(project)
        emit(true)
    }
}

object DraftContentKeys {
    val commandKey = CommandInfo.Key("LorroRen.ToggleDraftContent", 1)
}
