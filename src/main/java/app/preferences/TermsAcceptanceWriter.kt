package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.SemanticVersion

/**
 * Saves the terms accepted by a user.
 *
 * @param credentialStore               [CredentialStore] to operate over.
 * @param userId                        Id of the user.
 * @param terms                         Accepted terms, or null to remove them.
 */
class TermsAcceptanceWriter(
    private val credentialStore: CredentialStore,
    private val userId: String,
    private val terms: SemanticVersion?
) {
    /**
     * Save the value to the preferences.
     *
     * @param preferences       Preferences to save the value into.
     */
    suspend fun write(preferences: MutablePreferences) {
        // This must match the key read by TermsAcceptanceFlow. For example, userId "42" gives
        // "user_with_id_42_accepted_terms_of_use".
        val key = stringPreferencesKey("user_with_id_${userId}_accepted_terms_of_use")
        // Removing the key makes TermsAcceptanceFlow emit null. Otherwise toString() must be
        // parseable by VersionParser.parse.
        if (terms == null)
            preferences.remove(key)
        else
            preferences[key] = terms.toString()
    }
}
