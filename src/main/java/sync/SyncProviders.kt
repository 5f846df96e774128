package sync

import app.logging.Logger2
import app.repository2.SyncSource
import dagger.internal.Factory
import javax.inject.Provider

/** Makes the use case that tells whether the minimal data are synchronised. */
internal class SyncStatusProvider(
    private val loggerProvider: Provider<Logger2>,
    private val syncSourceProvider: Provider<SyncSource>,
) : Factory<SyncStatusUseCase> {
    override fun get(): SyncStatusUseCase = SyncStatusUseCase(loggerProvider.get(), syncSourceProvider.get())
}

/** Makes the use case that synchronises the minimal data. */
internal class SyncRunnerProvider(
    private val loggerProvider: Provider<Logger2>,
    private val syncSourceProvider: Provider<SyncSource>,
) : Factory<SyncRunner> {
    override fun get(): SyncRunner = SyncRunner(loggerProvider.get(), syncSourceProvider.get())
}
