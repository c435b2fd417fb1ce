package com.allevan.lorroren.rootview

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import layout.LayoutHolder

internal class RootViewHolder {
    internal companion object {
        var holder: LayoutHolder? = null
        /**
         * Private, so outside code can only observe the holder through state, never set it.
         */
        private val mutableState = MutableStateFlow<LayoutHolder?>(null)
        val state = mutableState.asStateFlow()
    }
}
