package app.deferred.commands

import kotlin.Pair
import java.util.UUID

/**
 * Pairs the current UUID with the condition flag.
 */
class UuidFlagCollector {
    suspend fun run(uuid: UUID, flag: Boolean): Pair<UUID, Boolean> {
        // The flag becomes the pair's o field, which DeferFlowCollector tests.
        return Pair(uuid, flag)
    }
}
