/*
 * Maps a flow of JSON elements to a flow of booleans, one per element and in upstream order, each
 * telling whether the filter built from the query in data gives a truthy result for that element.
 * The flow is cold: every collect call starts a new upstream collection through a fresh
 * MappingCollector, and nothing is kept between collections.
 */
package app.conditions

import app.mapping.FilterNode
import app.mapping.ParserConstants
import app.mapping.isTruthy
import com.allevan.core.conditions.MetadataQueryCondition
import com.allevan.core.conditions.MetadataQueryCondition.MetadataQueryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement
import parsing.Parser
import parsing.TrailingStep
import parsing.followedBy
import parsing.parse
import parsing.wrap

class MetadataQueryFlow(
    private val upstream: Flow<JsonElement>,
    private val condition: MetadataQueryCondition,
    private val data: MetadataQueryData,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MappingCollector(
                collector = collector,
                condition = condition,
                data = data,
            )
        )
    }

    internal class MappingCollector(
        private val collector: FlowCollector<Boolean>,
        condition: MetadataQueryCondition,
        private val data: MetadataQueryData,
    ) : FlowCollector<JsonElement> {
        /**
         * Because parsing happens inside emit, an empty upstream never parses the query; the cast
         * throws ClassCastException if the parser returns anything other than a FilterNode.
         */
        override suspend fun emit(value: JsonElement) {
            // The query string is parsed into a filter, which is then evaluated on each element.
            val filterNode = parse(
                data.query,
                followedBy(wrap(ParserConstants.filterParser), Parser(TrailingStep))
            ) as FilterNode
            collector.emit(
                isTruthy(filterNode.evaluate(value))
            )
        }
    }
}
