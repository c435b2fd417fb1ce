/*
 * Holds the deferred-command key for check-ins, built once on first use.
 */
package app.elvetix

import com.allevan.core.deferredcommand.DeferredCommandKey

object ElvetixKeys {
    val commandKey: DeferredCommandKey by lazy {
        DeferredCommandKey("elvetix.checkIn")
    }
}
