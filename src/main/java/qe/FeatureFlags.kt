package qe

/** The inbox view model's name for the route controller (a notification's tap opens its route). */
typealias FeatureFlags = app.navigation.RouteController
