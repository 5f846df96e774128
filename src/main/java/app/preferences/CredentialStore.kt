package app.preferences

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.Credentials
import app.booking2.SemanticVersion
import app.booking2.VersionParser
import app.logging.Logger2
import app.store2.updateValueSuspending
import app.store2.writeOptionalKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import security.EncryptionUtils

/**
 * A store for user credentials.
 *
 * @param authenticationPreferences     [SharedPreferences] of the authentication.
 * @param encryptionUtils               [EncryptionUtils] to use for credentials.
 * @param logger                        [Logger2] to operate with.
 * @param dataStore                     [DataStore] to store the credentials in.
 */
class CredentialStore(
    private val authenticationPreferences: SharedPreferences,
    private val encryptionUtils: EncryptionUtils,
    private val logger: Logger2,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Load the user's credentials, if available.
     *
     * @return [Credentials], if available.
     */
    suspend fun loadCredentials(): Credentials? {
        // Both values are read before decrypting, so a missing login or password is handled inside
        // the try below.
        val login = dataStore.updateValueSuspending(LOGIN_KEY)
        val password = dataStore.updateValueSuspending(PASSWORD_KEY)

        // Any failure returns null instead of partial credentials, including a decrypt error or a
        // null from decrypt tripping the non-null assertion.
        return try {
            val decryptedLogin = encryptionUtils.decrypt(logger, login)
            val decryptedPassword = encryptionUtils.decrypt(logger, password)

            Credentials(
                decryptedLogin!!,
                decryptedPassword!!
            )
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Save user's credentials.
     *
     * @param credentials           [Credentials] to save.
     */
    suspend fun saveCredentials(credentials: Credentials?) {
        val login = encryptionUtils.encrypt(logger, credentials?.username)
        val password = encryptionUtils.encrypt(logger, credentials?.password)

        // Login and password are written in separate calls. Null credentials pass null into
        // encrypt for both fields.
        dataStore.writeOptionalKey(LOGIN_KEY, login)
        dataStore.writeOptionalKey(PASSWORD_KEY, password)
    }

    /**
     * The authentication preferences, where the initial login is kept.
     */
    val sharedPreferences: SharedPreferences
        get() = authenticationPreferences

    /**
     * Save the session type (the version the backend gave at login) of the user.
     */
    suspend fun saveSessionType(userId: String?, version: SemanticVersion?) {
        dataStore.writeOptionalKey(sessionTypeKey(userId), version?.toVersionString())
    }

    fun sessionTypeFlow(userId: String?): Flow<SemanticVersion?> =
        dataStore.data.map { preferences -> preferences[sessionTypeKey(userId)]?.let { VersionParser.parse(it) } }

    private fun sessionTypeKey(userId: String?): Preferences.Key<String> =
        stringPreferencesKey("user.$userId.session_type")

    /**
     * These keys are shared by load and save and do not include a user id, so only one set of
     * credentials is kept. Renaming them leaves stored values unreadable.
     */
    companion object {
        /**
         * The key, under which the login is stored.
         */
        private val LOGIN_KEY: Preferences.Key<String> = stringPreferencesKey("user.login")

        /**
         * The key, under which the password is stored.
         */
        private val PASSWORD_KEY: Preferences.Key<String> = stringPreferencesKey("user.password")
    }
}
