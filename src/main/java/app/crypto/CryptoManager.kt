package app.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.errors.InvalidInputException
import app.keystore.KeyStoreHolder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Wrapper over the android keystore to generate and access crypto keys
 */
class CryptoManager(context: Context) {

    private val keyStoreWrapper: KeyStoreHolder

    /**
     * Generates the AES master key in the android keystore
     */
    fun generateMasterKey() {
        // The key is created inside AndroidKeyStore under alias "MASTER_KEY", the same alias
        // decrypt reads.
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        // Create the keys that will be used for encryption and decryption.
        val keyGenParameterSpecBuilder = KeyGenParameterSpec.Builder(
            "MASTER_KEY",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        // CBC with PKCS7 padding must match the "AES/CBC/PKCS7Padding" transformation in decrypt.
        keyGenParameterSpecBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        // The key can be used without prompting the user.
        keyGenParameterSpecBuilder.setUserAuthenticationRequired(false)
        keyGenParameterSpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        keyGenParameterSpecBuilder.setUserAuthenticationValidityDurationSeconds(-1)
        keyGenParameterSpecBuilder.setInvalidatedByBiometricEnrollment(true)
        keyGenParameterSpecBuilder.setUserAuthenticationValidWhileOnBody(true)
        keyGenerator.init(keyGenParameterSpecBuilder.build())
        keyGenerator.generateKey()
    }

    /**
     * @param data the Base64 encoded IV and the Base64 encoded encrypted data, separated by ']'
     * @return the decrypted string
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(data: String): String {
        // Get the crypto object from android keyStore
        val key = keyStoreWrapper.keyStore.getKey("MASTER_KEY", null) as? SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

        // Splitting the IV and encrypted data.
        val splits = data.split("]".toRegex())

        // Expects "iv]ciphertext", for example "AAAA]BBBB". An extra ']' gives three parts, and
        // "iv]" loses its trailing empty part and gives one, so both are rejected.
        if (splits.size != 2) {
            throw InvalidInputException("Passed data is incorrect. There was no IV specified with it.")
        }

        val base64Iv = splits[0]
        val base64Data = splits[1]
        val iv = Base64.decode(base64Iv, Base64.DEFAULT)

        // The IV must be the one produced at encryption. CBC needs it to recover the first block.
        cipher.init(
            Cipher.DECRYPT_MODE,
            key,
            IvParameterSpec(iv)
        )

        // A wrong key or corrupted ciphertext usually surfaces here as BadPaddingException.
        val decodedBytes = cipher.doFinal(Base64.decode(base64Data, Base64.DEFAULT))

        // The plaintext is assumed to be UTF-8.
        return String(decodedBytes, Charsets.UTF_8)
    }

    /**
     * @param data the plain string, read as UTF-8
     * @return the Base64 encoded IV and the Base64 encoded encrypted data, separated by ']', as decrypt reads them
     */
    fun encrypt(data: String): String {
        // The master key is generated on first use, under the alias decrypt reads.
        if (!keyStoreWrapper.keyStore.containsAlias("MASTER_KEY")) {
            generateMasterKey()
        }
        val key = keyStoreWrapper.keyStore.getKey("MASTER_KEY", null) as? SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The keystore picks a random IV, which is stored in front of the data.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encryptedBytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(cipher.iv, Base64.DEFAULT) + "]" +
            Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    init {
        keyStoreWrapper = KeyStoreHolder(context)
    }
}
