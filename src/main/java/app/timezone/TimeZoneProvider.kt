/*
 * Supplies a ZoneId; by default zoneId() just returns getZoneId().
 */
package app.timezone

import java.time.ZoneId

interface TimeZoneProvider {

    fun getZoneId(): ZoneId

    fun zoneId(): ZoneId = getZoneId()

}
