/*
 * Use case that returns the sync source's refreshState flow of AccountInfo for callers to collect.
 */
package sync

import app.booking2.AccountInfo
import kotlinx.coroutines.flow.Flow
import app.logging.Logger2
import app.repository2.SyncSource
import app.usecase.UseCase

internal class SyncStatusUseCase(
    logger: Logger2,
    private val repository: SyncSource
) : UseCase<Unit, Flow<AccountInfo>>(logger) {

    override suspend fun doExecute(params: Unit): Flow<AccountInfo> = repository.refreshState
}
