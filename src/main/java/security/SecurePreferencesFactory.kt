/*
 * Creates the encrypted preferences stored under SHARED_PREFERENCES_NAME. It also offers a
 * fallback that logs the failure, clears that same store and returns plain preferences under the
 * same name. The create call can throw, and the caller decides when to fall back to
 * recreatePreferences.
 */
package security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.logging.Logger2
import java.io.IOException
import java.security.GeneralSecurityException

private const val SHARED_PREFERENCES_NAME = "authentication"

class SecurePreferencesFactory(
    val context: Context,
    val logger: Logger2,
) {

    fun recreatePreferences(e: Exception): SharedPreferences {
        logger.warn("SecurePreferencesFactory", "We encountered a failure during EncryptedSharedPreferences" + "instantiation : $e")
        // If we encounter a failure, we just clean preferences and start again
        val sp = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // commit() writes synchronously, so the store is already empty when the preferences are
        // returned.
        sp.edit().clear().commit()
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun createEncryptedPreferences(): EncryptedSharedPreferences {
        // Gets or creates the AES-256-GCM master key in the keystore and returns its alias.
        val keyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            SHARED_PREFERENCES_NAME,
            keyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ) as EncryptedSharedPreferences
    }
}
