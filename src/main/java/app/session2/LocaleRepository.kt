/*
 * Holds the locale preferences data store and a coroutine context meant for I/O work.
 */
package app.session2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.CoroutineContext

class LocaleRepository(
    val localeDataStore: DataStore<Preferences>,
    val ioCoroutineContext: CoroutineContext,
)
