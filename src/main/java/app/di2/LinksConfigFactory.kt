/*
 * Casts its single argument to LinksConfigurationHolder and wraps it in LinksConfig; an argument
 * of another type throws ClassCastException.
 */
package app.di2

import app.links.LinksConfig
import com.allevan.lorroren.links.LinksConfigurationHolder

object LinksConfigFactory : (Any?) -> Any {

    override fun invoke(holder: Any?): Any {
        val configurationHolder = holder as LinksConfigurationHolder
        return LinksConfig(configurationHolder)
    }
}
