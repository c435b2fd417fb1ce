package analytics

/** The screen tracking the tab bar's view model is given (held only; nothing reads it yet). */
class ScreenTracker
