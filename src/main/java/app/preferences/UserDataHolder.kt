package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds a preferences [DataStore].
 *
 * @param dataStore         [DataStore] to use.
 */
internal class UserDataHolder(val dataStore: DataStore<Preferences>)
