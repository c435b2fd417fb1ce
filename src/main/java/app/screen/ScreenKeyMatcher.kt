/*
 * Predicate over ScreenKey that is true when the key's type equals target or
 * SerializerLookup.isAssignable accepts the pair.
 */
package app.screen

import keys.ScreenKey
import lookup.SerializerLookup
import kotlin.reflect.KClass

class ScreenKeyMatcher(val target: KClass<*>) : (ScreenKey) -> Boolean {

    override operator fun invoke(key: ScreenKey): Boolean {
        val k = key.type
        return SerializerLookup.isAssignable(k, target) || k == target
    }
}
