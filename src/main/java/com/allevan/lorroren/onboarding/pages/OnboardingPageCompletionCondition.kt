/*
 * Two conditions driven by the app state store's completed pages: one holds once a given page id
 * is among them, the other once enough seconds have passed since the last completion. Each decodes
 * its JSON parameters into a small serializable holder and answers once through matches and
 * continuously through observeMatches. The store is fetched through the supplied function on every
 * call rather than kept.
 */
package com.allevan.lorroren.onboarding.pages

import app.core.AppStateStore
import com.allevan.core.conditions.ConditionInfo
import com.allevan.core.data.KiboSerializable
import condition.ConditionBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Holds once the onboarding page {"pageId": ...} was completed (the app state store's completed pages). */
class OnboardingPageCompletionCondition(
    private val store: () -> AppStateStore
) : ConditionBase<OnboardingPageCompletionCondition.PageData>(0) {

    override fun matches(parameter: PageData): Boolean = parameter.pageId in store().completedPages.get()

    /**
     * Emits again on every value of the completed pages flow, so the answer follows completions as
     * they happen.
     */
    override fun observeMatches(parameter: PageData): Flow<Boolean> =
        store().completedPages.flow.map { parameter.pageId in it }

    override fun parseParameters(conditionParameters: JsonElement): PageData =
        KiboSerializable.decodeFromString(PageData.serializer(), conditionParameters.toString())

    @Serializable
    data class PageData(val pageId: String) : KiboSerializable<PageData> {
        override fun serializer(): KSerializer<PageData> = Companion.serializer()
    }

    companion object {
        val key = ConditionInfo.Key("LorroRen.OnboardingPageCompletion")
    }
}

/**
 * Holds when at least {"seconds": ...} have passed since the last onboarding page was completed, and
 * while no page was completed yet.
 */
class SinceLastPageCompletionCondition(
    private val store: () -> AppStateStore
) : ConditionBase<SinceLastPageCompletionCondition.Interval>(0) {

    override fun matches(parameter: Interval): Boolean {
        val last = store().lastPageCompletedAt ?: return true
        // Example: seconds 30 and the last completion 10000 ms ago give 10000 >= 30000, which is
        // false, so the condition does not hold yet.
        return System.currentTimeMillis() - last >= parameter.seconds * 1000
    }

    override fun observeMatches(parameter: Interval): Flow<Boolean> =
        store().completedPages.flow.transformLatest {
            val holds = matches(parameter)
            emit(holds)
            // Holds again once the interval has passed since the last completion.
            val last = store().lastPageCompletedAt
            if (!holds && last != null) {
                // Example: last completion at 1000 ms, seconds 30, now 21000 ms. The wait is 10000
                // ms, the time left until 31000.
                delay(last + parameter.seconds * 1000 - System.currentTimeMillis())
                emit(true)
            }
        }

    override fun parseParameters(conditionParameters: JsonElement): Interval =
        KiboSerializable.decodeFromString(Interval.serializer(), conditionParameters.toString())

    @Serializable
    data class Interval(val seconds: Long) : KiboSerializable<Interval> {
        override fun serializer(): KSerializer<Interval> = Companion.serializer()
    }

    companion object {
        val key = ConditionInfo.Key("LorroRen.SinceLastPageCompletion")
    }
}
