/*
 * Returns the repository's flow of all tutorial sections as is, so each emitted list comes
 * straight from the repository without filtering or mapping.
 */
package app.tutorial

import app.logging.Logger2
import app.repository2.TutorialRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class GetTutorialSectionsUseCase (
    logger: Logger2,
    private val repository: TutorialRepository
) : UseCase<Unit, Flow<List<TutorialSection>>>(logger) {

    override suspend fun doExecute(params: Unit): Flow<List<TutorialSection>> {
        return repository.observeAllSections()
    }

}
