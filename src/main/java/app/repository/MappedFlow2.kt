/*
 * Maps each tutorial section with relations that comes from the upstream flow to a TutorialSection
 * and emits it. Each collect starts a new collection of upstream and wraps the caller's collector
 * in a MappingCollector. Values are mapped one at a time, in upstream order.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.content.TutorialSectionWithRelations
import app.mapper.TutorialSectionMapper
import app.tutorial.TutorialSection

class MappedFlow2(private val upstream: Flow<TutorialSectionWithRelations>, private val mapper: TutorialSectionMapper) : Flow<TutorialSection> {
    override suspend fun collect(collector: FlowCollector<TutorialSection>) {
        upstream.collect(MappingCollector(collector, mapper))
    }

    class MappingCollector(private val collector: FlowCollector<TutorialSection>, private val mapper: TutorialSectionMapper) : FlowCollector<TutorialSectionWithRelations> {
        /**
         * A mapper exception ends the collection, and the upstream is not collected any further.
         */
        override suspend fun emit(value: TutorialSectionWithRelations) = collector.emit(mapper.toTutorialSectionModel(value))
    }
}
