/*
 * Passes on only the first element of each pair and drops the second.
 */
package app.pipeline

import kotlinx.coroutines.flow.FlowCollector

class PairFirstMapper(
    val collector: FlowCollector<String>
) : FlowCollector<Pair<String, *>> {

    override suspend fun emit(value: Pair<String, *>) {
        collector.emit(value.first)
    }
}
