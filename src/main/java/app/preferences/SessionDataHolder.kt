package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds a preferences [DataStore].
 *
 * @param dataStore         [DataStore] to use.
 */
internal class SessionDataHolder(val dataStore: DataStore<Preferences>)
