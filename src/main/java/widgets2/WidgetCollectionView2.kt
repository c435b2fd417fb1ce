package widgets2

import android.content.Context
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationCache
import storage.FileLocator
import java.io.File

/**
 * Every instance uses defaultCollectionId, whatever configuration cache it was built with.
 */
class WidgetCollectionView2(
    val context: Context,
    widgetCollectionConfigurationHolder: WidgetCollectionConfigurationCache,
) : WidgetCollectionView(widgetCollectionConfigurationHolder), FileLocator {
    override val collectionId = defaultCollectionId

    // The given file is ignored; the located file of this context is loaded instead
    override suspend fun load(file: File) {
        super.load(super<FileLocator>.locateFile(context))
    }
}
