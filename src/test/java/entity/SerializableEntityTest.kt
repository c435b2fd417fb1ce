package entity

import com.allevan.lorroren.sample.SampleData
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Code holding only the entity encodes and decodes it with the serializer the entity hands out. */
class SerializableEntityTest {

    @Test
    fun entityRoundTripsThroughItsOwnSerializer() {
        val entity: SerializableEntity<SampleData> = SampleData("Hi", "logo")
        val text = Json.encodeToString(entity.serializer(), entity as SampleData)
        assertEquals("""{"text":"Hi","imageName":"logo"}""", text)
        assertEquals(entity, Json.decodeFromString(entity.serializer(), text))
    }
}
