package app.layout

/** What an onboarding page provider builds for its page: the page's fragment. */
typealias MainActionCardHost = androidx.fragment.app.Fragment
