package app.repository

import address.search.AccountService
import address.search.LoyaltyDefaults
import address.search.ProvideAccountServiceFactory
import app.ralmerio.DebugPreferenceStore
import app.preferences.CoffeePromptPreferences
import app.preferences.PreferencesProvider
import app.repository2.ResourceRepository
import pa.d_2
import vi.a_2

internal class LoyaltyOrDebugProvider constructor(
    private val providerIndex: Int,
    private val source: d_2<*>,
    private val debugConfiguration: a_2<*>,
) : d_2<Any?> {
    /**
     * providerIndex 0 gives the coffee repository; any other value gives a loyalty data source.
     */
    override fun get(): Any {
        when(providerIndex) {
                // For index 0, debugConfiguration must yield a ResourceRepository, otherwise a
                // DebugPreferenceStore.
                0 -> return CoffeePreferencesRepository((source as PreferencesProvider).get() as CoffeePromptPreferences, debugConfiguration.get() as ResourceRepository)
                    else -> {
                // The remote source is resolved even when the stub ends up being returned.
                val loyaltyRemoteDataSource = (source as ProvideAccountServiceFactory).get() as AccountService
                val loyaltyStubDataSource = LoyaltyDefaults()
                val debugPreferences = debugConfiguration.get() as DebugPreferenceStore
                // The flag defaults to false, so the remote source is used unless the debug option
                // was set.
                return if (debugPreferences.cachePreferences.getBoolean("dummy_loyalty_code_debug_config", false)) {
                    loyaltyStubDataSource
                } else {
                    loyaltyRemoteDataSource
                }
                }
                }
        }
}
