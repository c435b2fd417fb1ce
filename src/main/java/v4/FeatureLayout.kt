/*
 * Declares twelve more names for the same Fragment type, so callers can use whichever name fits
 * their role.
 */
package v4

// A feature's layout is the fragment a feature host shows.
typealias FeatureLayout = androidx.fragment.app.Fragment
/**
 * Each alias adds no new type, so values under any of these names are interchangeable without
 * casts.
 */
typealias FeatureRoute = androidx.fragment.app.Fragment
typealias LayoutResource = androidx.fragment.app.Fragment
typealias FeatureOutput = androidx.fragment.app.Fragment
typealias Layout = androidx.fragment.app.Fragment
typealias Screen = androidx.fragment.app.Fragment
typealias CommandContext = androidx.fragment.app.Fragment
typealias ScreenContext = androidx.fragment.app.Fragment
typealias FlexibleLayout = androidx.fragment.app.Fragment
typealias Origin = androidx.fragment.app.Fragment
typealias NavigationOrigin = androidx.fragment.app.Fragment
typealias ExecutionContext = androidx.fragment.app.Fragment
