package layouts

/** The lists' name for a feature: decodes its params [P], builds its layout [L] (the list screen). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias LayoutInitializer<P, L> = rk.Feature<P>
