package compose

import app.navigation.RouteController

/** The name the tab bar (and the overlay) give the route controller: what navigates from a screen. */
interface Navigator : RouteController
