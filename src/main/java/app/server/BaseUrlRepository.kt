/*
 * Supplies server addresses from two sources: a fixed one from string resources, and two stored in
 * DataStore preferences. Reads of stored values go through BaseUrlFlow and TwsBaseUrlFlow and fall
 * back to the constructor defaults. requestRaw and requestJson overwrite those stored values.
 */
package app.server

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.logging.Logger2
import fr.quarevan.app.R
import app.network.core.BaseUrlProvider
import kotlinx.coroutines.flow.firstOrNull
import util.simpleNameOf

class BaseUrlRepository(
    private val preferences: DataStore<Preferences>,
    private val defaultBaseUrl: String,
    private val defaultTwsBaseUrl: String,
    private val logger: Logger2,
    private val resources: Resources
) : BaseUrlProvider {

    /**
     * Reads only the resource, so values saved by requestRaw or requestJson never change this
     * result.
     */
    override fun getBaseUrl() =
        resources.getString(R.string.baseUrl)

    override suspend fun getApiKey() =
        BaseUrlFlow(preferences.data).firstOrNull() ?: defaultBaseUrl

    override suspend fun getAuthToken() =
        TwsBaseUrlFlow(preferences.data).firstOrNull() ?: defaultTwsBaseUrl

    override suspend fun fetchBaseUrl(): String {
        val servicePath = resources.getString(R.string.twaServiceUrl)
        // Plain concatenation with no separator added, so "host/" plus "svc" gives "host/svc".
        return "${getApiKey()}$servicePath"
    }

    override suspend fun requestJson(url: String) {
        // Stored under "tws_base_url", the key getAuthToken reads back through TwsBaseUrlFlow.
        preferences.edit { preferences -> preferences[stringPreferencesKey(TWS_BASE_URL_KEY)] = url }
    }

    override suspend fun requestRaw(url: String) {
        logger.info(this.simpleNameOf, "CachePreferences saving base_url_key}: $url")
        preferences.edit { preferences -> preferences[stringPreferencesKey(BASE_URL_KEY)] = url }
    }

    companion object {
        private const val BASE_URL_KEY = "base_url_key"
        private const val TWS_BASE_URL_KEY = "tws_base_url"
    }
}
