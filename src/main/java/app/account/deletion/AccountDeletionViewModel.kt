package app.account.deletion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allevan.core.metrics.AnalyticsEvent
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.AnalyticsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.Tracker

/**
 * The account deletion screen's view model: its primary button deletes the account
 * (PrimaryButtonClickCoroutine, on [dispatcher]) and [state] tells the outcome.
 */
class AccountDeletionViewModel(
    val repository: DeleteAccountRepository,
    val metricsService: Tracker,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    enum class State { SUCCESS, FAIL }

    /** Null until a deletion ended. */
    val state = MutableStateFlow<State?>(null)

    /** The primary button's tap: deletes the account of [accountId]. */
    fun onPrimaryButtonClick(accountId: String) {
        viewModelScope.launch(dispatcher) { PrimaryButtonClickCoroutine(this@AccountDeletionViewModel, accountId).run() }
    }

    /** The deletion's metric, of [name]. */
    open class Metric(private val name: String) : AnalyticsEvent {
        override fun track(provider: AnalyticsProvider) = provider.logEvent(AnalyticsEventName(name), emptyMap())
    }

    class Success(name: String) : Metric(name)

    class Fail(name: String) : Metric(name)
}
