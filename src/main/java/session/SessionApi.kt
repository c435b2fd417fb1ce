/*
 * Session contract with a suspending fetch, setters and observation; CarouselHost aliases the
 * location LocationCallback type.
 */
package session

import com.google.android.gms.location.LocationCallback as CarouselHost
import flow.ObservedFlow

interface SessionApi {
    suspend fun fetch(): Any?
    fun setItems(items: List<*>?)
    fun setTimeout(timeout: Long)
    fun update(carouselHost: CarouselHost?)
    fun observe(timeout: Long, config: LazyIndexing): ObservedFlow
    fun isActive(): Boolean
}
