package com.allevan.core.conditions.conditionchecker

import com.allevan.core.conditions.ConditionInfo
import evaluation.Condition
import evaluation.ConditionCreator

/** Finds the condition of a key: a new one from the creator the container binds under the key. */
class ConditionResolver {
    /** Null where no condition is bound under the key. */
    fun resolve(key: ConditionInfo.Key): Condition? =
        jq.LogProvider.require().resolve(ConditionCreator::class, key, mq.a_2()).value?.create()
}
