/*
 * Use case with no input that, when executed through the UseCase base, writes true to the
 * repository's tutorial-enabled setting.
 */
package app.tutorial

import app.logging.Logger2
import app.repository2.TutorialRepository
import app.usecase.UseCase

class DismissTutorialUseCase(
    logger: Logger2,
    private val repository: TutorialRepository
) : UseCase<Unit, Unit>(logger) {

    override suspend fun doExecute(params: Unit) {
        repository.setTutorialEnabled(true)
    }

}
