package rootlayout

import app.config.ConfigurationStore
import app.core.LocalStorage
import com.allevan.lorroren.rootview.RootViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer

/** The root view's configuration (the feature it shows): [flow] of the stored one, [current] the last loaded. */
internal class RootConfigStore(
    store: LocalStorage,
    scope: CoroutineScope,
    serializer: KSerializer<RootViewConfiguration>,
    key: String,
) : ConfigurationStore<RootViewConfiguration>(store, scope, serializer, key) {

    val flow: StateFlow<RootViewConfiguration?> get() = configuration

    val current: RootViewConfiguration? get() = configuration.value
}
