/*
 * Converts each list of Room tutorial sections into TutorialSectionModel items with the
 * repository's mapper and emits the mapped list downstream, one downstream emission per upstream
 * list.
 */
package app.repository

import app.content.TutorialSectionWithRelations
import kotlinx.coroutines.flow.FlowCollector

class MappingEmitter(
    private val downstream: FlowCollector<List<TutorialSectionModel>>,
    private val owner: TutorialRepository,
) : FlowCollector<List<TutorialSectionWithRelations>> {
    override suspend fun emit(value: List<TutorialSectionWithRelations>) {
        downstream.emit(
            value.map(owner.tutorialSectionRoomMapper::toTutorialSectionModel),
        )
    }
}
