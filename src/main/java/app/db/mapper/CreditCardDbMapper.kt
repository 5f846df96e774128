/*
 * Holds the helper and logger that UserMapper uses to decrypt stored card numbers.
 */
package app.db.mapper

import security.EncryptionUtils
import app.logging.Logger2

class CreditCardDbMapper(
    val encryptionUtils: EncryptionUtils,
    val logger: Logger2,
)
