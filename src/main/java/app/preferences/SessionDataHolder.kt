package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds a preferences [DataStore].
 *
 * @param dataStore         [DataStore] to use.
 */
internal class SessionDataHolder(private val dataStore: DataStore<Preferences>)
