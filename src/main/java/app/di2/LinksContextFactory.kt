/*
 * Builds a LinksContext from an Android Context and a LinksConfigurationHolder, cast in that
 * argument order; swapped or mistyped arguments throw ClassCastException.
 */
package app.di2

import android.content.Context
import app.links.LinksContext
import com.allevan.lorroren.links.LinksConfigurationHolder

object LinksContextFactory : (Any?, Any?) -> Any {

    override fun invoke(contextArg: Any?, holder: Any?): Any {
        val context = contextArg as Context
        val configurationHolder = holder as LinksConfigurationHolder
        return LinksContext(context, configurationHolder)
    }
}
