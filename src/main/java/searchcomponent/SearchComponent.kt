package searchcomponent

import androidx.lifecycle.ViewModel

/** The search screen's view model, bound under its class as a ViewModel. */
class SearchComponent : ViewModel()
