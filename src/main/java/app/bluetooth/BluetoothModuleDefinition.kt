/*
 * A dependency-injection factory builds one of three objects, chosen by an integer variant. Each
 * branch resolves its dependencies from the given scope with empty parameters and unwraps the
 * results. The parameters passed to invoke are never read.
 */
package app.bluetooth

import app.di.parameters.Parameters
import app.di.scope.Scope
import app.di.util.unwrap
import app.interests.picker.PickerIds
import app.loader.ArchiveFactory
import app.storage.StorageProvider
import com.allevan.lorroren.interests.InterestsPickerPage
import interests.InterestsStoreFactory

// Creates the instance for the definition selected by [variant].
public class DefinitionFactory(public val variant: Int) : (Scope, Parameters) -> Any {
    /**
     * Each call builds a fresh object, so caching instances is left to the scope.
     */
    override fun invoke(scope: Scope, parameters: Parameters): Any = when (variant) {
        // Resolves the BluetoothService and wraps it through the constructor reference held in
        // BluetoothServiceFactory.kt.
        0 -> bluetoothServiceWrapperConstructor(
            unwrap(scope.resolve(BluetoothService::class, Unit, Parameters(*arrayOf<Any>())))
        )
        // The ArchiveFactory is resolved before the StorageProvider, in argument order.
        1 -> InterestsStoreFactory(
            unwrap(scope.resolve(ArchiveFactory::class, Unit, Parameters(*arrayOf<Any>()))),
            unwrap(scope.resolve(StorageProvider::class, Unit, Parameters(*arrayOf<Any>())))
        )
        else -> {
            @Suppress("UNUSED_VARIABLE")
            val defaultId = PickerIds.defaultId
            // Any variant other than 0 or 1, including negatives, yields a new InterestsPickerPage
            // with nothing resolved.
            InterestsPickerPage()
        }
    }
}
