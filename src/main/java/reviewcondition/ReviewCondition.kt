package reviewcondition

import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.lorroren.appreview.conditions.CanRequestAppReviewCondition
import com.allevan.lorroren.appreview.localstorage.AppReviewRequest
import config.BuildConfigProvider
import evaluation.ConditionCreator
import kotlinx.serialization.builtins.nullable
import kq.LogSink
import mq.Parameters
import storage.StoredValue

/** Where the app review's last request is kept: in the user's local storage under [REQUEST_KEY]. */
object ReviewConditionDefaults {
    const val REQUEST_KEY = "app_review_request"

    internal fun lastRequest(store: LocalStorage): StoredValue<AppReviewRequest?> =
        StoredValue(store, StorageKey(REQUEST_KEY), AppReviewRequest.serializer().nullable, null)
}

/**
 * What the app review condition reads, from the global locator when first asked: the last review
 * request and the app's version.
 */
class ReviewConditionState {
    internal val lastRequest: StoredValue<AppReviewRequest?> by lazy {
        ReviewConditionDefaults.lastRequest(jq.LogProvider.require().get<LocalStorage>())
    }

    val version: String
        get() = jq.LogProvider.require().get<BuildConfigProvider>().libraryVersion()
}

/** The app review condition's definition: the creator of conditions on [state]. */
class ReviewConditionFactory(val state: ReviewConditionState) : ConditionCreator, (LogSink, Parameters) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun create(): evaluation.Condition = CanRequestAppReviewCondition(state) as evaluation.Condition

    override fun invoke(scope: LogSink, parameters: Parameters): Any? = this
}
