package v4

/** A screen's layout as the schedule's actions name it: the fragment a feature host shows. */
typealias ScreenLayout = androidx.fragment.app.Fragment
