/*
 * Hooks that UserMapper calls on a stored user. decryptCredentials creates the instance, one bind
 * method matches the decryption outcome, and bindUserFields runs last.
 */
package app.db.mapper

import app.booking2.GuestUser
import app.booking2.User
import fr.quarevan.app.data.db.model.UserOrmLite

interface UserDbBuilder {
    fun bindUserFields(
        user: User,
        dbModel: UserOrmLite,
    )

    fun decryptCredentials(dbModel: UserOrmLite): GuestUser

    fun bindEncryptedUser(
        encryptedUser: User,
        dbModel: UserOrmLite,
    )

    fun bindDecryptedUser(
        decryptedUser: User,
        dbModel: UserOrmLite,
    )
}
