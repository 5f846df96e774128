/*
 * Contract for the signed-in user and the accounts stored on the device. Connection state is
 * exposed as a StateFlow in userState. Registration runs requestAccountDetails, which yields a
 * PendingUser, then createAccount, which consumes it. login, autoLogin, changePassword and both
 * update calls suspend and return a User, while getUserById, saveUser and addUserFlag are
 * synchronous.
 */
package app.repository2

import account.update.ContactUpdateUseCase
import account.update.ProfileUpdateUseCase
import app.booking2.ConnectionState
import app.booking2.Credentials
import app.booking2.PendingUser
import app.booking2.RegistrationInfo
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.UserAddress
import app.login2.LoginConfigPart
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    val userState: StateFlow<ConnectionState>

    /**
     * Nullable. When set, it pairs a user id with the Credentials for that login.
     */
    val initialLogin: InitialUser?

    val pendingUsers: List<User>

    /**
     * The accounts stored on the device (each one signed in here and not signed out), for the
     * account switcher and the silent sign-in.
     */
    fun getUsers(): List<User>

    fun addUserFlag(user: User, flag: String)

    suspend fun logout()

    suspend fun saveSessionType(version: SemanticVersion?)

    suspend fun submitProfileUpdate(request: ProfileUpdateUseCase.Request): User

    /**
     * Synchronous lookup by id.
     */
    fun getUserById(id: String): User

    suspend fun syncUserRemotely(user: User)

    suspend fun createAccount(user: PendingUser, sessionToken: String)

    suspend fun deleteUserById(id: String)

    /**
     * Synchronous, unlike syncUserRemotely, which suspends.
     */
    fun saveUser(user: User)

    suspend fun updateUserDetails(request: ContactUpdateUseCase.Request): User

    suspend fun login(credentials: Credentials): User

    suspend fun requestAccountDetails(registrationInfo: RegistrationInfo): PendingUser

    suspend fun recoverPassword(email: String)

    /**
     * May yield null instead of a SemanticVersion.
     */
    suspend fun refreshSession(): SemanticVersion?

    suspend fun autoLogin(credentials: Credentials): User

    suspend fun changePassword(oldPassword: String, newPassword: String): User

    /**
     * Groups a user with its login configuration part and saved addresses so they travel as one
     * value.
     */
    data class LoginToValidate(
        val user: User,
        val loginConfigPart: LoginConfigPart,
        val userAddresses: List<UserAddress>,
    )

    data class InitialUser(
        val id: String,
        val credentials: Credentials,
    )
}
