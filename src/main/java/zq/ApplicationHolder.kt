package zq

import com.allevan.app.KibaApplication

/** Holds the application for bindings that need it. */
class ApplicationHolder(val application: KibaApplication)
