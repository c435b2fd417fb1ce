package screens

/** The screens the tab bar's view model is given (held only; nothing reads it yet). */
class ScreenRegistry
