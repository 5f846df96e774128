/*
 * Use case that takes no input and returns nothing; running it passes straight through to
 * ClearRepository.clearAll.
 */
package app.cache.clear

import app.logging.Logger2
import app.repository2.ClearRepository
import app.usecase.UseCase

class ClearUseCase(logger: Logger2, val clearRepository: ClearRepository) :
    UseCase<Unit, Unit>(logger) {

    override suspend fun doExecute(params: Unit) {
        clearCache()
    }

    suspend fun clearCache() {
        clearRepository.clearAll()
    }
}
