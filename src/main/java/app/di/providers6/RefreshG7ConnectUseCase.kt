/*
 * Triggers a repository refresh, either through the use case's execute path or by calling refresh
 * directly.
 */
package app.di.providers6

import app.logging.Logger2
import app.repository2.G7ConnectRepository
import app.usecase.UseCase

class RefreshG7ConnectUseCase constructor(
    logger: Logger2,
    private val repository: G7ConnectRepository,
) : UseCase<Unit, Unit>(logger) {
    override suspend fun doExecute(params: Unit) = refresh()

    suspend fun refresh() {
        repository.refresh()
    }
}
