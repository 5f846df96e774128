package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import Si.k0_2

class FlowWrapper(private val source: k0_2) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Collectors of this wrapper receive only values that FilteringCollector passes through.
        source.collect(FilteringCollector(collector))
    }
}
