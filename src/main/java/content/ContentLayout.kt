package content

/** The name MainActivityBase gives the window insets it renders, joined to AndroidX core's Insets. */
typealias ContentLayout = q3.InsetValues
