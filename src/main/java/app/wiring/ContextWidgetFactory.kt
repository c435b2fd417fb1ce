/*
 * A singleton function object that builds a WidgetCollectionView2 from a context and a
 * configuration holder. It can be passed wherever a two-argument factory function is expected.
 */
package app.wiring

import android.content.Context
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import widgets2.WidgetCollectionView2

object ContextWidgetFactory : (Context, WidgetCollectionConfigurationHolder) -> WidgetCollectionView2 {
    override fun invoke(p1: Context, p2: WidgetCollectionConfigurationHolder): WidgetCollectionView2 {
        return WidgetCollectionView2(p1, p2)
    }
}
