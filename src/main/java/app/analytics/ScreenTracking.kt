package app.analytics

import screenparams.ScreenParameterProvider
import tracking.track

/** Tracks the screen's view. */
fun kq.LogSink.trackScreen(screen: ScreenParameterProvider) = track(screen)
