package security

import app.crypto.CryptoManager
import app.errors.InvalidInputException
import app.logging.Logger2
import java.security.GeneralSecurityException

/**
 * Encrypts and decrypts stored user values with the keystore master key of [CryptoManager].
 * A null value stays null. A value that can't be decrypted gives InvalidInputException, which the
 * callers catch to fall back.
 */
class EncryptionUtils(private val cryptoManager: CryptoManager) {

    fun encrypt(logger: Logger2, data: String?): String? {
        if (data == null) {
            return null
        }
        return try {
            cryptoManager.encrypt(data)
        } catch (e: GeneralSecurityException) {
            logger.errorWithCause("EncryptionUtils", "Encryption failed", e)
            throw e
        }
    }

    fun decrypt(logger: Logger2, data: String?): String? {
        if (data == null) {
            return null
        }
        return try {
            cryptoManager.decrypt(data)
        } catch (e: GeneralSecurityException) {
            logger.errorWithCause("EncryptionUtils", "Decryption failed", e)
            throw InvalidInputException(e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            // Bad Base64, or no IV in front of the data (InvalidInputException itself).
            logger.errorWithCause("EncryptionUtils", "Decryption failed", e)
            throw e as? InvalidInputException ?: InvalidInputException(e.localizedMessage)
        }
    }

    fun encryptSecret(logger: Logger2, data: String?): String? = encrypt(logger, data)

    /**
     * As decrypt, for the stored user fields: a null value gives an empty string.
     */
    fun decryptSecret(logger: Logger2, data: String?): String = decrypt(logger, data).orEmpty()
}
