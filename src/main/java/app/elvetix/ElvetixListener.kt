package app.elvetix

import events.Listener
import pelvalia.elvetix.ElvetixEventHandler

/**
 * Listener whose implementations receive ElvetixEventHandler values through handle.
 */
interface ElvetixListener : Listener {
    fun handle(event: ElvetixEventHandler)
}
