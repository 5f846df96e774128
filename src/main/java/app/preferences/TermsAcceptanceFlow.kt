package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.booking2.SemanticVersion
import app.booking2.VersionParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] decorator which outputs terms accepted by the user.
 *
 * If the user hasn't accepted them yet, the [Flow] outputs null.
 *
 * @param source                    Source [Flow].
 * @param credentialStore           [CredentialStore] to operate over.
 * @param userId                    Id of the user.
 */
class TermsAcceptanceFlow(
    private val source: Flow<Preferences>,
    private val credentialStore: CredentialStore,
    private val userId: String
) : Flow<SemanticVersion?> {
    /**
     * Each collection starts a new collection of the source, and every source emission produces
     * exactly one emission downstream.
     */
    override suspend fun collect(collector: FlowCollector<SemanticVersion?>) {
        source.collect(TermsAcceptanceCollector(collector, credentialStore, userId))
    }

    /**
     * A [FlowCollector] which translates terms accepted by the user.
     *
     * @param collector                 [FlowCollector] to wrap.
     * @param credentialStore           [CredentialStore] to operate over.
     * @param userId                    Id of the user.
     */
    private class TermsAcceptanceCollector(
        private val collector: FlowCollector<SemanticVersion?>,
        private val credentialStore: CredentialStore,
        private val userId: String
    ) : FlowCollector<Preferences> {

        /**
         * Translate the value.
         *
         * @param value                     Value to translate.
         */
        override suspend fun emit(value: Preferences) {
            // Get the serialized terms.
            val key = stringPreferencesKey("user_with_id_${userId}_accepted_terms_of_use")
            // The key format must match the one in TermsAcceptanceWriter. A missing key yields
            // null, meaning terms not accepted. Parse errors are not caught here, so they reach
            // the collector's caller.
            val serialized = value.get(key)

            // Parse the serialized terms.
            val terms = serialized?.let { VersionParser.parse(it) }

            // Bump the collector.
            collector.emit(terms)
        }
    }
}
