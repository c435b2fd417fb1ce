package v4

// The shrinker's names for androidx.fragment classes, joined to the library's own.

typealias j_2 = androidx.fragment.app.Fragment
typealias l_2 = androidx.fragment.app.Fragment
typealias e0_2 = androidx.fragment.app.FragmentOnAttachListener
