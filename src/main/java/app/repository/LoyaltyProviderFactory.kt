package app.repository

import app.ralmerio.DebugPreferenceStore
import app.repository2.ResourceRepository
import dagger.internal.Factory
import javax.inject.Provider

public class LoyaltyProviderFactory(
    private val provider: Provider<*>,
    private val id: Int,
) : Factory<Any> {
  /**
   * Id 0 builds the limits provider and any other id yields a Boolean, so callers must cast by id.
   */
  public override fun get(): Any =
      when (id) {
        0 -> LoyaltyLimitsProvider(provider.get() as ResourceRepository)
        else -> {
          // The debug values holder must be present but is not consulted; the result is always true.
          provider.get() as DebugPreferenceStore
          true
        }
      }
}
