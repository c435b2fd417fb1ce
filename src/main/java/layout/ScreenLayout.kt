package layout

/** The list view model's name for the screen it is shown on (a list's layout, a Fragment). */
typealias ScreenLayout = androidx.fragment.app.Fragment
