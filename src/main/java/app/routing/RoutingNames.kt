package app.routing

// The origin a widget's route opens from (the screen's fragment), joined to it.

typealias ScreenOrigin = v4.NavigationOrigin
