/*
 * Adapts a collector of TutorialSection to accept TutorialSectionWithRelations: each value is
 * converted by the mapper and emitted downstream one for one, so an exception from the mapper ends
 * the collection.
 */
package app.repository

import app.content.TutorialSectionWithRelations
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.TutorialSectionMapper
import app.tutorial.TutorialSection

class MappingFlowCollector(
    val downstream: FlowCollector<TutorialSection>,
    val mapper: TutorialSectionMapper,
) : FlowCollector<TutorialSectionWithRelations> {

    override suspend fun emit(value: TutorialSectionWithRelations) {
        val section = mapper.toTutorialSectionModel(value)
        downstream.emit(section)
    }
}
