/*
 * Looks up one tutorial section by unwrapping the TutorialSectionId to its string value and
 * returning the repository's flow for that key uncollected.
 */
package app.tutorial

import app.logging.Logger2
import app.repository2.TutorialRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class GetTutorialSectionUseCase(
    logger: Logger2,
    private val repository: TutorialRepository
) : UseCase<TutorialSectionId, Flow<TutorialSection>>(logger) {

    override suspend fun doExecute(params: TutorialSectionId): Flow<TutorialSection> {
        return repository.observeSection(params.value)
    }

}
