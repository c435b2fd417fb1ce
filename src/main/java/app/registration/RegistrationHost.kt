package app.registration

/** The feature whose content a replacement takes over (its exit transition is set): a fragment. */
typealias RegistrationHost = androidx.fragment.app.Fragment
