package app.timezone

import app.device.DeviceEnvironment
import app.environment.AppEnvironment
import com.allevan.core.recipe.CoreConfigHolder
import com.allevan.core.recipe.CoreConfiguration
import java.time.ZoneId

class ConfigTimeZoneProvider(

    val coreConfigHolder: CoreConfigHolder<CoreConfiguration>,

): TimeZoneProvider {

    // Falls back to the environment's zone when the configuration has no time zone.
    override fun getZoneId(): ZoneId =
        coreConfigHolder.configuration.value?.timeZone?.let {
            // ZoneId.of throws DateTimeException for a configured string that is not a valid zone
            // ID; the environment fallback covers only null.
            ZoneId.of(it)
        } ?: (AppEnvironment.current() as DeviceEnvironment).zoneId

}
