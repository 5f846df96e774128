/*
 * A Dagger factory that gets a SecurePreferencesFactory from provider on every get() and returns
 * its encrypted preferences. It returns recreatePreferences instead when opening them throws
 * GeneralSecurityException or IOException. Any other exception propagates.
 */
package preferences

import dagger.internal.Factory
import dagger.internal.Preconditions
import security.SecurePreferencesFactoryProvider
import security.SecurePreferencesFactory
import java.io.IOException
import java.security.GeneralSecurityException

public class AuthenticationPreferencesProvider (
    @JvmField val provider: SecurePreferencesFactoryProvider,
): Factory<Any> {
    public override fun get(): Any {
        val factory: SecurePreferencesFactory = provider.get()
        // Falls back to recreated preferences when the encrypted store cannot be opened.
        val preferences = try {
            factory.createEncryptedPreferences()
        } catch (e: GeneralSecurityException) {
            factory.recreatePreferences(e)
        } catch (e: IOException) {
            factory.recreatePreferences(e)
        }
        // Both the normal value and the recreated one go through this null check before being
        // returned.
        Preconditions.checkNotNullFromProvides(preferences)
        return preferences
    }
}
