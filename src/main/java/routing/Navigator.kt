package routing

/** The overlay's name for the navigator (the route controller), joined to it. */
typealias Navigator = compose.Navigator
