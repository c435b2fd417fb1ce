// Stand-in: the start's bootstrap, launched off the main thread once initialization has run. The
// first commit doesn't show what it starts; the outside services (Firebase, Play) can't be had
// here, so it starts nothing.
package ma

import android.app.Application

object AppBootstrap {
    fun start(app: Application) {}
}
