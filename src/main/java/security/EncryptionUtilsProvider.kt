package security

import android.content.Context
import app.crypto.CryptoManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new EncryptionUtils, over a new CryptoManager, on every call.
 */
class EncryptionUtilsProvider(
    private val contextProvider: Provider<Context>,
) : Factory<EncryptionUtils> {
    override fun get(): EncryptionUtils =
        EncryptionUtils(CryptoManager(contextProvider.get()))
}
