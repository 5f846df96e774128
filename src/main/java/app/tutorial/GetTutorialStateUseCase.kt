/*
 * Merges two repository flows into one list flow: combine emits only after both have emitted once,
 * then again whenever either emits.
 */
package app.tutorial

import app.logging.Logger2
import app.repository2.TutorialRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetTutorialStateUseCase(
    logger: Logger2,
    private val repository: TutorialRepository
) : UseCase<Unit, Flow<List<TutorialSection>>>(logger) {

    /**
     * If the selected section is already in the list, it appears twice, because + appends without
     * removing duplicates.
     */
    override suspend fun doExecute(params: Unit): Flow<List<TutorialSection>> {
        // Emits the sections with the selected section appended at the end
        return combine(
            repository.observeAllSections(),
            repository.observeTutorialState()
        ) { sections, selectedSection ->
            sections + selectedSection
        }
    }

}
