/*
 * A Dagger factory that reads the context and logger providers afresh on each get() and passes
 * both straight to the SecurePreferencesFactory constructor.
 */
package security

import android.content.Context
import app.logging.Logger2
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new SecurePreferencesFactory on every call.
 */
class SecurePreferencesFactoryProvider(
    private val contextProvider: Provider<Context>,
    private val loggerProvider: Provider<Logger2>,
) : Factory<SecurePreferencesFactory> {
    override fun get(): SecurePreferencesFactory =
        SecurePreferencesFactory(contextProvider.get(), loggerProvider.get())
}
