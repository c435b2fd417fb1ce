/*
 * Pairs an optional configuration with an optional user id; equality is by identity.
 */
package location.service

import com.allevan.core.location.recipe.LocationConfiguration

class LocationState(val configuration: LocationConfiguration?, val userId: String?)
