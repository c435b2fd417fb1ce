package app.deferred.commands

import kr.o_2
import java.util.UUID

/**
 * Pairs the current UUID with the condition flag.
 */
class UuidFlagCollector {
    suspend fun run(uuid: UUID, flag: Boolean): o_2<UUID, Boolean> {
        // The flag becomes the pair's o field, which DeferFlowCollector tests.
        return o_2(uuid, flag)
    }
}
