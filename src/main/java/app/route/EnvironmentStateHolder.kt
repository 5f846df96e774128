package app.route

import app.booking2.User
import app.preferences.PreferenceStore
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Remembers, per user and per synced environment, when it was last stored and under which app
 * version code and language, each in its own PreferenceStore (PartnerInfoKeys, ResourceUserKeys...).
 */
class EnvironmentStateHolder(
    private val stores: Map<EnvironmentKey, PreferenceStore>,
    private val appVersionCode: Int,
) {
    enum class EnvironmentKey {
        RESOURCE,
        SERVICE_LEVEL,
        PARTNER,
        POI_G7,
        POI_PARTNER,
        TUTORIAL,
        WALKING_GUIDE,
    }

    /**
     * True while the stored copy is at least as new as adminLastUpdate and was stored by this app
     * version in the current language; any of the three missing counts as out of date.
     */
    fun observeUpdatedSince(key: EnvironmentKey, adminLastUpdate: ZonedDateTime, user: User): Flow<Boolean> {
        val store = stores.getValue(key)
        return combine(
            store.observeDateTime(user),
            store.observeInt(user),
            store.observeString(user),
        ) { lastUpdate, versionCode, language ->
            lastUpdate != null && !lastUpdate.isBefore(adminLastUpdate) &&
                versionCode == appVersionCode && language == Locale.getDefault().language
        }
    }

    suspend fun update(environmentKey: EnvironmentKey, user: User) {
        val store = stores.getValue(environmentKey)
        store.saveDateTime(user, ZonedDateTime.now())
        store.saveInt(user, appVersionCode)
        store.saveString(user, Locale.getDefault().language)
    }

    suspend fun onUserDeleted(user: User) {
        stores.values.forEach { store ->
            store.saveDateTime(user, null)
            store.saveInt(user, null)
            store.saveString(user, null)
        }
    }
}
