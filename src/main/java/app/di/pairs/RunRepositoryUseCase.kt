/*
 * Marks the coffee prompt as shown in the repository; doExecute and the public execute method each
 * make this one call and return nothing.
 */
package app.di.pairs

import app.logging.Logger2
import app.repository2.CoffeeRepository
import app.usecase.UseCase

class RunRepositoryUseCase(
    logger: Logger2,
    private val repository: CoffeeRepository
) : UseCase<Unit, Unit>(logger) {

    override suspend fun doExecute(params: Unit) {
        execute()
    }

    suspend fun execute() {
        repository.setCoffeePromptShown()
    }
}
