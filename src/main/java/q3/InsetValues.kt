package q3

/** A name the files give AndroidX core's Insets, joined to it. */
typealias InsetValues = androidx.core.graphics.Insets
