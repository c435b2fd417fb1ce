package app.core

import app.storage.StorageKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A local storage writes under its prefix into the shared store, where a scoped read finds it. */
@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {

    @Test
    fun writesGoUnderTheConfiguredPrefix() {
        val store = FallbackLocalStorage()
        val storage = LocalStorage(store, LocalStorage.Configuration(lazyOf("config.")))
        storage[StorageKey("colors")] = "{}"
        assertEquals("{}", store.read(StorageKey("config.colors")))
        assertEquals("{}", store.read(StorageKey.scoped(StorageKey("colors"), "config.")))
        assertNull(store.read(StorageKey("colors")))
    }
}
