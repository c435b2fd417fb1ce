package com.allevan.toolkit.logging

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.

typealias Logging = logging.Logger
