package app.repository2

import account.update.ContactUpdateUseCase
import account.update.EmailRequestContinuation
import account.update.ProfileUpdateUseCase
import account.update.UserRemovalContinuation
import app.booking2.Credentials
import app.booking2.PendingUser
import app.booking2.RegistrationInfo
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.UserAddress
import consent.factory.ConfirmContinuation
import consent.factory.RegisterContinuation
import app.login2.LoginConfigPart
import Si.X_2

/**
 * Mixes suspend functions with ones taking an explicit continuation, such as confirm and register.
 * emptyItems() returns List<Nothing>, so its result can only ever be empty.
 */
interface UserRepository {
    suspend fun changePassword(param1: String, param2: String): Any?

    fun clearUser(param1: User)

    /**
     * Takes the PendingUser, a string and a continuation rather than suspending.
     */
    fun confirm(param1: PendingUser, param2: String, param3: ConfirmContinuation): Any?

    suspend fun refreshUser(): Any?

    fun removeUser(param1: User, param2: UserRemovalContinuation): Any?

    fun setUserName(param1: User, param2: String)

    suspend fun updateContact(param1: ContactUpdateUseCase.ContactRequest): Any?

    suspend fun updateProfile(param1: ProfileUpdateUseCase.ProfileUpdateRequest): Any?

    fun emptyItems(): List<Nothing>

    /**
     * Synchronous lookup by id; the nullable return means no match is possible.
     */
    fun findUser(id: String): User?

    suspend fun checkTerms(param1: SemanticVersion?): Any?

    suspend fun reLogin(param1: Credentials): Any?

    fun changeEmail(param1: String, param2: EmailRequestContinuation): Any?

    fun register(param1: RegistrationInfo, param2: RegisterContinuation): Any?

    suspend fun fetchUser(param1: String): Any?

    fun initialUser(): InitialUser?

    suspend fun login(param1: Credentials): Any?

    fun stateFlow(): X_2

    /**
     * Suspends, unlike initialUser(), which is synchronous and may return null.
     */
    suspend fun loadUser(): Any?

    data class LoginToValidate(
        val user: User,
        val loginConfigPart: LoginConfigPart,
        val userAddresses: List<UserAddress>,
    )

    /**
     * Pairs an id with its Credentials; both fields are non-null.
     */
    data class InitialUser(
        val id: String,
        val credentials: Credentials,
    )
}
