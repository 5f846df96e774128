/*
 * Runs CleanupStaleEntriesAction with the injected PreferencesMigrator during App Startup, after
 * DaggerInitializer. It blocks the calling thread, so create returns only after the action has
 * finished.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.preferences.CleanupStaleEntriesAction
import app.preferences.PreferencesMigrator
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class LegacyDatabaseMigrationInitializer : Initializer<Unit> {
    @Inject
    lateinit var legacyDatabaseMigrator: PreferencesMigrator

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectLegacyDatabaseMigration(this)
        // Injection on the line above must come first, because the lateinit migrator would
        // otherwise throw when read here.
        runBlocking {
            CleanupStaleEntriesAction(legacyDatabaseMigrator)()
        }
    }
}
