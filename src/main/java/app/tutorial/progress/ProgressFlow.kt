/*
 * Turns the controller's remaining milliseconds into elapsed progress from 0 to 1, mapping each
 * value the state flow emits.
 */
package app.tutorial.progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProgressFlow(
    private val progressSource: MutableStateFlow<Long>,
    private val controller: ProgressController,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        progressSource.collect(Mapper(collector, controller))
    }

    private class Mapper(
        private val collector: FlowCollector<Float>,
        private val controller: ProgressController,
    ) : FlowCollector<Long> {

        override suspend fun emit(value: Long) {
            // Share of the 2000 ms interval that has already elapsed
            val total = 2000f
            // 2000 gives 0f, 1500 gives 0.25f and 0 gives 1f; a value above 2000 would give a
            // negative result.
            collector.emit((total - value) / total)
        }
    }
}
