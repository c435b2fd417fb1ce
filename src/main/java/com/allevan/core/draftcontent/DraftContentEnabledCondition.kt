/*
 * Condition that holds while the draft manager reports a current draft; isEnabled and evaluate
 * both ask the manager on every call, so the answer follows draft changes.
 */
package com.allevan.core.draftcontent

import com.allevan.core.conditions.ConditionInfo
import condition.Condition
import draft.DraftContentManager
import outcome.Outcome
import outcome.ValueOutcome

internal class DraftContentEnabledCondition(
    val draftContentManager: DraftContentManager
) : Condition(1) {

    override val isEnabled: Boolean
        get() = draftContentManager.currentDraft() != null

    override fun evaluate(): Outcome<Boolean> {
        return ValueOutcome(draftContentManager.currentDraft() != null, 0)
    }

    companion object {
        /**
         * The same key qualifies the ConditionProvider binding in DraftContentAssembly.
         */
        val isEnabledKey = ConditionInfo.Key("Core.DraftContent.IsEnabled")
    }
}
