/*
 * A singleton function that wraps a configuration holder in a new WidgetCollectionHolder on every
 * call.
 */
package app.wiring

import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import widgets2.WidgetCollectionHolder

object WidgetCollectionHolderFactory : (WidgetCollectionConfigurationHolder) -> WidgetCollectionHolder {
    override fun invoke(p1: WidgetCollectionConfigurationHolder): WidgetCollectionHolder {
        return WidgetCollectionHolder(p1)
    }
}
