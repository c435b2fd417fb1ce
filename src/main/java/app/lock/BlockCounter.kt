/*
 * Counts active blocks on a pool entry and refuses new ones once closed is true. Calls to acquire
 * and release are meant to be paired.
 */
package app.lock

import app.pool.Pool
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class BlockCounter(val owner: Pool.Entry) {
    val blockCount = AtomicInteger(0)
    val closed = AtomicBoolean(false)

    fun acquire(): Boolean {
        synchronized(this) {
            if (closed.get()) return false
            blockCount.incrementAndGet()
        }
        return true
    }

    fun release() {
        synchronized(this) {
            blockCount.decrementAndGet()
            // The decrement comes before the check, so after the throw the count stays at -1.
            if (blockCount.get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }
}
