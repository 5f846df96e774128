package sync

import app.booking2.AccountInfo
import app.flow.FlowSource
import app.logging.Logger2
import app.repository2.SyncSource
import app.usecase.UseCase

internal class SyncStatusUseCase(
    logger: Logger2,
    private val repository: SyncSource
) : UseCase<Unit, FlowSource<AccountInfo>>(logger) {

    /**
     * Returns the repository's sync-state flow as is; the Unit params carry nothing.
     */
    override suspend fun doExecute(params: Unit): FlowSource<AccountInfo> = repository.refreshState
}
