/*
 * Two-argument creator that returns a new FullScreenMediaFeature on each call; casting its
 * arguments to c_2 and a_2 throws on other types.
 */
package fullscreenmedia

import com.allevan.lorroren.fullscreenmedia.FullScreenMediaFeature
import mq.a_2
import oq.c_2

public class FullScreenMediaCreator : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1_ = p1 as c_2
        val p2_ = p2 as a_2
        return FullScreenMediaFactory.ARITY.let {
            FullScreenMediaFeature()
        }
    }
}
