/*
 * Hands the repository's tutorial-state flow back unchanged, typed as one TutorialSection; nothing
 * is collected here, so the caller drives collection.
 */
package app.tutorial

import app.logging.Logger2
import app.repository2.TutorialRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class GetSelectedSectionUseCase(
    logger: Logger2,
    private val repository: TutorialRepository
) : UseCase<Unit, Flow<TutorialSection>>(logger) {

    override suspend fun doExecute(params: Unit): Flow<TutorialSection> {
        return repository.observeTutorialState()
    }

}
