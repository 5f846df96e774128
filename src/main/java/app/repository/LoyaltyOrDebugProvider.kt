/*
 * A Dagger factory that uses providerIndex to choose what it builds. Index 0 builds a
 * CoffeePreferencesRepository, and any other index builds a loyalty data source. The
 * debugConfiguration provider serves both branches, so its get() must return a ResourceRepository
 * for index 0 and a DebugPreferenceStore otherwise.
 */
package app.repository

import address.search.AccountService
import address.search.LoyaltyDefaults
import address.search.ProvideAccountServiceFactory
import app.ralmerio.DebugPreferenceStore
import app.preferences.CoffeePromptPreferences
import app.preferences.PreferencesProvider
import app.repository2.ResourceRepository
import dagger.internal.Factory
import javax.inject.Provider

internal class LoyaltyOrDebugProvider constructor(
    private val providerIndex: Int,
    private val source: Factory<*>,
    private val debugConfiguration: Provider<*>,
) : Factory<Any?> {
    override fun get(): Any {
        when(providerIndex) {
                0 -> return CoffeePreferencesRepository((source as PreferencesProvider).get() as CoffeePromptPreferences, debugConfiguration.get() as ResourceRepository)
                    else -> {
                val loyaltyRemoteDataSource = (source as ProvideAccountServiceFactory).get() as AccountService
                val loyaltyStubDataSource = LoyaltyDefaults()
                val debugPreferences = debugConfiguration.get() as DebugPreferenceStore
                // When the debug flag is true, the LoyaltyDefaults stub is returned. A missing
                // flag counts as false and selects the AccountService. The remote service is
                // fetched in both cases.
                return if (debugPreferences.cachePreferences.getBoolean("dummy_loyalty_code_debug_config", false)) {
                    loyaltyStubDataSource
                } else {
                    loyaltyRemoteDataSource
                }
                }
                }
        }
}
