/*
 * Zero-argument function returning a new FullScreenMediaFeature per call; ARITY is 0, matching
 * invoke.
 */
package fullscreenmedia

import com.allevan.lorroren.fullscreenmedia.FullScreenMediaFeature

class FullScreenMediaFactory : () -> Any? {

    override fun invoke(): Any? = FullScreenMediaFeature()

    companion object {

        const val ARITY = 0
    }
}
