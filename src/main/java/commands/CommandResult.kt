package commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A command's outcome as the flow commands return: [value], once ([kind] 0, the only one used). */
class CommandResult(val value: Boolean, val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = collector.emit(value)
}
