/*
 * Seeds the legacy SharedPreferences file, launches the app and checks the result in the general
 * DataStore. The login and a boolean flag are copied under the same keys. The dismissed warning
 * pop-up entry is dropped because the stored version is below the threshold. The last installed
 * version is rewritten, and the legacy file ends up empty.
 */
package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferenceStores.generalDataStore

/**
 * LegacyDatabaseMigrationInitializer, which the manifest's startup provider runs, moves what an
 * earlier version kept in its SharedPreferences into the preferences DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyPreferencesMigrationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val legacy = context.getSharedPreferences("fr.quarevan.grandpublic.preferences", Context.MODE_PRIVATE)

    @Test(timeout = 300_000)
    fun startMovesLegacyEntriesIntoTheDataStore() {
        // commit writes synchronously, so the entries exist before the launch runs the migration.
        legacy.edit()
            .putString("LAST_INSTALLED_VERSION", "10.2.0")
            .putString("user.login", "stored-login")
            .putBoolean("has_shown_coffee_prompt", true)
            .putBoolean("WARNING_POP_UP_4", true)
            .commit()
        AppLaunch.launch { app ->
            val stored = app.await { context.generalDataStore.data.first() }
            assertEquals("stored-login", stored[stringPreferencesKey("user.login")])
            assertEquals(true, stored[booleanPreferencesKey("has_shown_coffee_prompt")])
            // Below 10.3.0 the dismissed warning pop-ups go.
            assertNull(stored[booleanPreferencesKey("WARNING_POP_UP_4")])
            // The seeded version is not kept; the key holds the version the migration records.
            assertEquals("10.7.0", stored[PreferencesMigrator.LAST_INSTALLED_VERSION_KEY])
            // An empty map shows that every legacy entry was removed after the move.
            assertEquals(emptyMap<String, Any?>(), legacy.all)
        }
    }
}
