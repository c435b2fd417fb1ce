package alnoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import providers.TicketingProvider

/**
 * The tickets scan's view model (TicketingBindings kind 0): checks in a scanned code with its ticketing provider;
 * [result] is the code and whether it was checked in, null until a code is scanned.
 */
class ProviderViewModel(private val provider: TicketingProvider, private val dispatcher: CoroutineDispatcher) : ViewModel() {

    val result = MutableStateFlow<Pair<String, Boolean>?>(null)

    fun checkIn(code: String) {
        viewModelScope.launch(dispatcher) { result.value = code to provider.checkIn(code) }
    }
}
