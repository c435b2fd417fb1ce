/*
 * Counts saved performer ids for the counter registered under "Event.MyPerformers". Each call
 * re-reads the saved ids and decodes the params JSON with the locator's Json. When a predicate is
 * given, only the first performer list the repository emits for it is compared with the saved ids.
 */
package app.counter

import com.allevan.event.favorites.myPerformers.MyPerformersCounterParams
import com.allevan.event.performers.data.repository.PerformerRepository
import com.allevan.lorroren.counter.Counter
import injection.LogProvider
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import repository.ActivityRepository

/**
 * Counts the user's performers ("MyPerformers"); when its params give a predicate, only those of the saved performers
 * the performer repository gives for it.
 */
class PerformersCounter(
    override val params: JsonElement,
    private val myPerformers: ActivityRepository<String>,
    private val performers: PerformerRepository
) : Counter<MyPerformersCounterParams> {

    override suspend fun count(): Int {
        val ids = myPerformers.savedIds()
        // With no predicate, the count is simply the number of saved ids. Malformed params throw
        // here on every call.
        val predicate = decode(params).predicate ?: return ids.size
        // Skips the repository query when nothing is saved.
        if (ids.isEmpty()) return 0
        // Counts the listed performers whose id is among the saved ids. For example, saved ids {a,
        // b} against performers a and c gives 1.
        return performers.getPerformers(predicate).first().count { it.id in ids }
    }

    override fun decode(json: JsonElement): MyPerformersCounterParams =
        LogProvider.locator().get<Json>().decodeFromJsonElement(MyPerformersCounterParams.serializer(), json)

    companion object {
        val KEY = Counter.Key("Event.MyPerformers")
    }
}
