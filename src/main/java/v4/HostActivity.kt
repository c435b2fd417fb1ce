package v4

/** The activity a permission request is made from. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
