/*
 * Decides whether to show the tutorial by negating the repository's stored tutorial setting;
 * doExecute and the public shouldShowTutorial return the same Response.
 */
package app.tutorial

import app.logging.Logger2
import app.repository2.TutorialRepository
import app.usecase.UseCase

class ShouldShowTutorialUseCase(
    logger: Logger2,
    private val repository: TutorialRepository
) : UseCase<Unit, ShouldShowTutorialUseCase.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response {
        return shouldShowTutorial()
    }

    suspend fun shouldShowTutorial(): Response {
        // A stored true gives showTutorial = false, and a stored false gives true.
        return Response(!repository.getTutorialSettings())
    }

    data class Response(
        val showTutorial: Boolean
    )

}
