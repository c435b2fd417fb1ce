package com.allevan.pelvalia.localstorage

/** The Pelvalia state that PelvaliaStateLoader and PelvaliaStateSaver keep in local storage, under their name. */
typealias PelvaliaState = com.allevan.pelvalia.models.DispatchedPelvaliaState
