package com.allevan.lorroren.rootview

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import layout.LayoutHolder

internal class RootViewHolder {
    internal companion object {
        var holder: LayoutHolder? = null
        /**
         * Set by the root layout and reset by the main activity on a fresh launch; others observe state.
         */
        val mutableState = MutableStateFlow<LayoutHolder?>(null)
        val state = mutableState.asStateFlow()
    }
}
