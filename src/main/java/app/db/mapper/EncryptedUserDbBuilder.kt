/*
 * Implements the UserDbBuilder hooks for encrypted storage. It creates a GuestUser from the
 * decrypted account ID. When bindUserFields is called, it restores the identity-check status and
 * tip amount from the stored row. The two hooks for decrypted and encrypted users do nothing, so
 * both decryption outcomes end up the same here.
 */
package app.db.mapper

import security.EncryptionUtils
import app.booking2.GuestUser
import app.booking2.User
import fr.quarevan.app.data.db.model.UserOrmLite
import app.logging.Logger2

class EncryptedUserDbBuilder(
    val encryptionUtils: EncryptionUtils,
    val logger: Logger2,
) : UserDbBuilder {
    override fun bindUserFields(
        user: User,
        dbModel: UserOrmLite,
    ) {
        // Always rebuilt from the two columns UserDbMapper writes, so a user stored without a
        // status comes back as a status with a null date and state 6.
        user.identityCheckStatus =
            User.IdentityCheckStatus(
                dbModel.ncScanState,
                dbModel.ncValidThru,
            )

        user.tipAmount = dbModel.tipAmount
    }

    override fun decryptCredentials(dbModel: UserOrmLite): GuestUser =
        encryptionUtils.decryptSecret(logger, dbModel.accountId).let { accountId ->
            GuestUser(accountId)
        }

    override fun bindDecryptedUser(
        decryptedUser: User,
        dbModel: UserOrmLite,
    ) = Unit

    override fun bindEncryptedUser(
        encryptedUser: User,
        dbModel: UserOrmLite,
    ) = Unit
}
