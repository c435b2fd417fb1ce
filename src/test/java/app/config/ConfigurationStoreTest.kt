/*
 * Shows that TextStyleConfigurationStore reads storage only on update(). A value written through
 * the prefixed LocalStorage leaves configuration null until update() decodes it, and the raw
 * service holds it under the prefix joined to the store's key.
 */
package app.config

import app.core.FallbackLocalStorage
import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfigurationStore
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A store reads its configuration from the prefixed key in local storage, again on update(). */
@RunWith(RobolectricTestRunner::class)
class ConfigurationStoreTest {

    @Test
    fun updateLoadsTheSavedConfiguration() {
        val storage = LocalStorage(FallbackLocalStorage(), LocalStorage.Configuration(lazyOf("cfg_")))
        val store = TextStyleConfigurationStore(storage, MainScope(), TextStyleConfiguration.serializer(), "text_style_config")
        assertNull(store.configuration.value)

        val saved = TextStyleConfiguration(emptyMap())
        storage[StorageKey("text_style_config")] = Json.encodeToString(TextStyleConfiguration.serializer(), saved)
        // The write alone leaves configuration null; only update() reads storage.
        assertNull(store.configuration.value)
        store.update()
        assertEquals(saved, store.configuration.value)
        // The raw key is "cfg_" plus "text_style_config", so reading cfg_text_style_config from
        // the service proves LocalStorage's set added the prefix.
        assertEquals(saved, Json.decodeFromString(TextStyleConfiguration.serializer(), storage.service.read(StorageKey("cfg_text_style_config"))!!))
    }
}
