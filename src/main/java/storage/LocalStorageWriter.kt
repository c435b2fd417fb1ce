package storage

import app.core.FragmentIdentity
import app.core.LocalStorage

/**
 * Encodes a value with the JSON instance bound as `localStorage` and writes the result
 * into [storage] under [key].
 *
 * @property storage Reference to local storage.
 * @property key Key under which values will be written into local storage.
 */
internal class LocalStorageWriter(
    val storage: LocalStorage,
    val key: FragmentIdentity
) : (Any?) -> Unit {

    /**
     * The JSON instance is looked up by the "localStorage" qualifier on every write; the cast
     * throws if the bound instance is not a kotlinx.serialization.json.Json.
     */
    override fun invoke(value: Any?) {
        val container = jq.a_2.d()
        val json = ku.c1_2.b((container as kq.b_2).b(kotlinx.serialization.json.Json::class, "localStorage",
            mq.a_2(*arrayOf<Any?>()))) as kotlinx.serialization.json.Json
        storage[key] = json.encodeToString(lv.a_2.c(ov.j0_2.a), value as Int?)
    }
}
