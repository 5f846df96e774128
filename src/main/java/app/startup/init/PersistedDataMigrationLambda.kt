/*
 * Startup step that has the legacy preferences migrator remove stale entries, suspending until the
 * cleanup completes.
 */
package app.startup.init

import fr.quarevan.app.startup.LegacyDatabaseMigrationInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PersistedDataMigrationLambda(
    private val initializer: LegacyDatabaseMigrationInitializer
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        initializer.persistedDataMigrator.preferencesMigrator.run {
            // coroutineContext is the migrator's own property here, since kotlin.coroutines is not
            // imported and scope is not a receiver.
            withContext(coroutineContext) { cleanupStaleEntries() }
        }
    }
}
