/*
 * Keeps the signed-in user and that user's login configuration in step across stored credentials
 * in SharedPreferences, a local user table, a Room database and a remote user API. A login goes
 * from fetchLoginConfiguration (remote call) to completeLogin. That saves the user row,
 * configuration, peak hours, peaks, schedules and addresses through saveLoginResult, then
 * applyLoggedInUser stores credentials and session type and publishes Connected. The shared state
 * is userLoginStateHolder.flow: init, login, addUserFlag and logout write it, and most operations
 * read the current user from it through userState. Profile, contact and password changes send a
 * remote update, then log in again so the local copy matches the server.
 */
package app.repository

import address.search.UserRemoteDataSource
import android.content.Context
import android.content.SharedPreferences
import account.update.ContactUpdateUseCase
import account.update.ProfileUpdateUseCase
import app.account2.isAbo
import app.account2.isGp
import app.booking2.ConnectionState
import app.booking2.Credentials
import app.booking2.PendingUser
import app.booking2.Peak
import app.booking2.PeakHour
import app.booking2.RegistrationInfo
import app.booking2.SemanticVersion
import app.booking2.User
import app.booking2.VersionParser
import brand.AppBrand
import app.callback.Listener
import app.content.LoginConfigurationRoomEntity
import app.content.PeakHourRoomEntity
import app.content.PeakRoomEntity
import app.content.ScheduleRoomEntity
import app.core.NotFoundError
import app.core.ReusedPasswordError
import app.core.StorageError
import app.data.repository.AddressRoomDependencies
import app.flow.firstValue
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.login2.LoginConfigPart
import app.mapper.LoginConfigurationRoomMapper
import app.mapper.PeakHourRoomMapper
import app.mapper.PeakRoomMapper
import app.mapper.ScheduleRoomMapper
import app.preferences.CredentialStore
import app.repository2.UserRepository
import app.store.LazyHolder
import fr.quarevan.app.data.db.room.G7RoomDatabase
import fr.quarevan.app.data.net.entity.user.RestEditProfileRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import java.sql.SQLException
import booking.request.BasicAuth
import booking.request.toBasicAuthHeader
import phone.formatInternational
import phone.formatInternationalOrNull
import kotlin.coroutines.CoroutineContext

@Suppress("LongParameterList")
class UserRepositoryImpl(
    private val logger: Logger2,
    private val userPreferencesDataSource: CredentialStore,
    private val userDbDataSource: app.data.repository.UserRepository,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userAddressDbDataSource: AddressRoomDependencies,
    private val crashHelper: Listener,
    private val appBrand: AppBrand,
    // Room dependencies
    private val g7RoomDatabase: G7RoomDatabase,
    private val loginConfigurationRoomMapper: LoginConfigurationRoomMapper,
    private val peakHourRoomMapper: PeakHourRoomMapper,
    private val peakRoomMapper: PeakRoomMapper,
    private val scheduleRoomMapper: ScheduleRoomMapper,
    private val userLoginStateHolder: LazyHolder,
    scope: CoroutineScope,
    private val ioCoroutineContext: CoroutineContext,
    context: Context,
) : UserRepository {

    /**
     * Read-only view of the holder's flow; every state change in this class is a write to
     * userLoginStateHolder.flow.value.
     */
    override val userState = userLoginStateHolder
        .flow
        .asStateFlow()

    /**
     * Set once in init from the three initial_* preference keys and reset to null by logout;
     * callers cannot assign it.
     */
    override var initialLogin: UserRepository.InitialUser? = null
        private set

    init {
        val preferences: SharedPreferences =
            userPreferencesDataSource.sharedPreferences

        // Returns a value only when the id, login and password keys are all present; a stored
        // login without a password yields null credentials and so a null result.
        fun retrieveInitialLogin(): UserRepository.InitialUser? {
            val accountId: String? =
                preferences.getString(KEY_INITIAL_ID, null)
            val credentials: Credentials? =
                preferences.getString(KEY_INITIAL_LOGIN, null)?.let { login ->
                    val password: String? =
                        preferences.getString(KEY_INITIAL_PASSWORD, null)
                    password?.let {
                        Credentials(username = login, password = it)
                    }
                }
            return if (accountId != null && credentials != null) {
                UserRepository.InitialUser(
                    id = accountId,
                    credentials = credentials,
                )
            } else {
                null
            }
        }
        // Read synchronously so initialLogin is ready as soon as the constructor returns, unlike
        // the user state below.
        this.initialLogin = retrieveInitialLogin()
        // The stored user is resolved in the given scope, so until this coroutine finishes,
        // userState shows whatever value the holder already had.
        scope.launch {
            userLoginStateHolder.flow.value = resolveUserState()
        }
    }

    /**
     * Connected wraps the database user matching the saved login; no saved credentials or no
     * matching row gives Disconnected.
     */
    private suspend fun resolveUserState(): ConnectionState {
        val retrievedUser = loadStoredUser()
        return retrievedUser?.let { ConnectionState.Connected(it) }
            ?: ConnectionState.Disconnected
    }

    /**
     * Order matters: credentials and session type are written before the Connected state is
     * emitted, so observers reacting to Connected can read them from preferences.
     */
    private suspend fun applyLoggedInUser(user: User): User {
        userPreferencesDataSource.saveCredentials(
            Credentials(
                password = user.password,
                username = user.login,
            )
        )
        // Without an accepted terms version the session type is saved with a null version.
        val semanticVersion: SemanticVersion? =
            user.terms?.version?.let { VersionParser.parse(it) }
        userPreferencesDataSource.saveSessionType(user.id, semanticVersion)
        crashHelper.onInfo(
            user.accountId,
        )
        userLoginStateHolder.flow.value = ConnectionState.Connected(user)
        return user
    }

    /**
     * Looks the user up by the username from the saved credentials, not by id.
     */
    private suspend fun loadStoredUser(): User? {
        val credentials = userPreferencesDataSource.loadCredentials()
        return if (credentials != null) {
            userDbDataSource.findUserByLogin(credentials.username)
        } else {
            null
        }
    }

    /**
     * The login result is persisted first, so the user row, configuration and addresses exist
     * before applyLoggedInUser marks the session Connected.
     */
    private suspend fun completeLogin(
        loginToValidate: UserRepository.LoginToValidate,
    ): User {
        saveLoginResult(loginToValidate)
        return applyLoggedInUser(loginToValidate.user)
    }

    /**
     * Mutates the given user in place and appends without checking for duplicates. Example: flags
     * null plus "a" gives ["a"]; adding "a" again gives ["a", "a"]. The state is then set to
     * Connected with this user, whichever user it is.
     */
    override fun addUserFlag(user: User, flag: String) {
        user.apply {
            flags = (flags ?: emptyList()) + flag
            userDbDataSource.updateUser(this)
        }
        userLoginStateHolder.flow.value = ConnectionState.Connected(user)
    }

    /**
     * The current user is read before anything is cleared, because its userId is needed for the
     * row deletion after the preferences are wiped.
     */
    override suspend fun logout() {
        val currentUser: User = userState.firstValue()
        with(userPreferencesDataSource) {
            // clear login and password from preferences
            saveCredentials(null)
        }
        initialLogin = null
        with(userPreferencesDataSource) {
            // On Android SharedPreferences, putString with a null value removes the key; commit
            // writes synchronously, so the initial login is gone before the state changes.
            sharedPreferences.edit()
                .putString(KEY_INITIAL_ID, null)
                .commit()
            sharedPreferences.edit()
                .putString(KEY_INITIAL_LOGIN, null)
                .putString(KEY_INITIAL_PASSWORD, null)
                .commit()
        }
        deleteUserById(currentUser.userId)
        userLoginStateHolder.flow.value = ConnectionState.Disconnected
    }

    /**
     * Always an empty list; no pending users are kept by this repository.
     */
    override val pendingUsers: List<User>
        get() = listOf()

    /**
     * Reads every row of the underlying table and maps each one with the shared user mapper.
     */
    override fun getUsers(): List<User> =
        userDbDataSource.userDao.dao.queryForAll().map(userDbDataSource.commonUserDbMapper::toUser)

    override suspend fun saveSessionType(
        version: SemanticVersion?,
    ) {
        // The session type is keyed by the current user's id, the same key applyLoggedInUser uses.
        val currentUser: User = userState.firstValue()
        userPreferencesDataSource.saveSessionType(currentUser.id, version)
    }

    override suspend fun submitProfileUpdate(
        request: ProfileUpdateUseCase.Request,
    ): User {
        val currentUser: User = userState.firstValue()
        // For the brand matched by isAbo the request is ignored and the unchanged current user is
        // returned without any network call.
        if (appBrand.isAbo) {
            return currentUser
        }
        // Null identity status (or the stored "none" state) sends a null pilotCardStatus.
        val pilotCardStatus = when (currentUser.identityCheckStatus?.scanState) {
            User.IdentityCheckStatus.INITIAL -> "initial"
            User.IdentityCheckStatus.TRIED -> "tried"
            User.IdentityCheckStatus.LATER -> "later"
            User.IdentityCheckStatus.DECLINED -> "declined"
            User.IdentityCheckStatus.BLOCKED -> "blocked"
            User.IdentityCheckStatus.SCANNED -> "scanned"
            else -> null
        }
        // If the phone cannot be put in international form, the telephone field is sent as an
        // empty string rather than null.
        val editProfileRequest = RestEditProfileRequest(
            telephone = request.phone.formatInternationalOrNull().orEmpty(),
            newEmail = request.email,
            firstName = request.firstName,
            lastName = request.lastName,
            title = request.title,
            nightCabScan = pilotCardStatus,
        )
        userRemoteDataSource.updateUser(
            currentUser,
            userRemoteDataSource.restUpdateUserMapper.serializationAdapter.serialize(
                RestEditProfileRequest::class.java,
                editProfileRequest,
            ),
        )
        // Logging in again with the new email as username and the unchanged password refreshes the
        // stored user, configuration and addresses.
        return login(
            credentials = Credentials(
                username = request.email,
                password = currentUser.password,
            ),
        )
    }

    /**
     * Throws NotFoundError instead of returning null when no row has this id.
     */
    override fun getUserById(id: String): User =
        userDbDataSource.userDao.findById(id)
            ?.let(userDbDataSource.commonUserDbMapper::toUser)
            ?: throw NotFoundError("User not found with id : $id")

    /**
     * Sends the user's deleteUser request with a basic auth header built from the user, the app
     * key and the account id; nothing local is changed.
     */
    override suspend fun syncUserRemotely(user: User) {
        userRemoteDataSource.run {
            val authorization = authorizationHelper.toBasicAuthHeader(user)
            requestExecutor.executeOnContext(
                userApi.deleteUser(
                    authorization,
                    user.appKey,
                    user.accountId
                )
            )
        }
    }

    /**
     * The pending user's email and password form the basic auth header, and sessionToken is passed
     * as the validation code.
     */
    override suspend fun createAccount(user: PendingUser, sessionToken: String) {
        userRemoteDataSource.run {
            requestExecutor.executeOnContext(
                userApi.validateAccount(
                    user_token = BasicAuth.createHeader(user.info.email, user.info.password),
                    app_key = user.appKey,
                    account_id = user.accountId,
                    validation_code = sessionToken,
                    xml = "<accountReq><password></password></accountReq>"
                ),
            )
        }
    }

    override suspend fun deleteUserById(id: String) {
        // An account removal deletes the row before the logout that follows it: nothing is left to delete.
        if (userDbDataSource.userDao.findById(id) == null) return
        // A SQLException from the deletion is rethrown as StorageError.DatabaseError carrying the
        // same message.
        try {
            userDbDataSource.deleteUser(id)
        } catch (ex: SQLException) {
            throw StorageError.DatabaseError(ex.message)
        }
    }

    override fun saveUser(user: User) {
        userDbDataSource.updateUser(user)
    }

    override suspend fun updateUserDetails(
        request: ContactUpdateUseCase.Request,
    ): User {
        val currentUser: User = userState.firstValue()
        // For the brand matched by isGp the request is ignored and the current user is returned
        // unchanged.
        if (appBrand.isGp) {
            return currentUser
        }
        val restEditProfileRequest: RestEditProfileRequest =
            with(request) {
                // Only changed fields are sent. A phone equal to the stored profile phone, or a
                // null phone, gives a null telephone. A changed phone is formatted internationally
                // and stripped of spaces. An email equal to the stored one gives a null newEmail.
                RestEditProfileRequest(
                    telephone = phone?.takeUnless { it == currentUser.profile.phone }
                        ?.formatInternational()
                        ?.replace(" ", ""),
                    newEmail = email.takeUnless { it == currentUser.profile.email },
                    notifyBy = notifyOptionId,
                    maxWait = briroTecId,
                )
            }
        userRemoteDataSource.run {
            requestExecutor.executeOnContext(
                userApi.updateAccountDetails(
                    BasicAuth.createHeader(
                        currentUser.login,
                        currentUser.password
                    ),
                    currentUser.appKey,
                    currentUser.accountId,
                    restUpdateUserMapper.serializationAdapter.serialize(
                        RestEditProfileRequest::class.java,
                        restEditProfileRequest
                    )
                ),
            )
        }
        // Logs in again with the existing login and password, so the username used here does not
        // follow an email change.
        return login(
            credentials = Credentials(
                username = currentUser.login,
                password = currentUser.password,
            ),
        )
    }

    /**
     * The full path: remote login, then persistence of the result, then the Connected state.
     */
    override suspend fun login(credentials: Credentials): User =
        fetchLoginConfiguration(credentials)
            .let { completeLogin(it) }

    override suspend fun requestAccountDetails(registrationInfo: RegistrationInfo): PendingUser =
        userRemoteDataSource.register(registrationInfo)

    override suspend fun recoverPassword(email: String) {
        userRemoteDataSource.run {
            requestExecutor.executeOnContext(
                userApi.recoverPassword(
                    login = email,
                    xml = "<recoverPwReq><baseURI></baseURI></recoverPwReq>",
                )
            )
        }
    }

    /**
     * Returns null when there is no current user; otherwise the first value of that user's session
     * type flow.
     */
    override suspend fun refreshSession(): SemanticVersion? {
        val currentUser: User = userState.firstValueOrNull() ?: return null
        return userPreferencesDataSource.sessionTypeFlow(currentUser.id).first()
    }

    /**
     * A cheaper path is tried first. If the user is already stored locally and the remote check
     * passes, the stored user is reused without saving a new configuration. A missing local user
     * or a failed check leads to a full login.
     */
    override suspend fun autoLogin(credentials: Credentials): User {
        val existingUser: User? =
            userDbDataSource.findUserByLogin(credentials.username)
        val remoteCheckSuccessful = existingUser
            ?.let {
                withContext(ioCoroutineContext) {
                    // Any exception thrown by the remote login is caught here and counts as a
                    // failed check, which leads to the full login below.
                    runCatching {
                        userRemoteDataSource.login(credentials, existingUser)
                        true
                    }.getOrDefault(false)
                }
            } ?: false
        return if (existingUser != null && remoteCheckSuccessful) {
            applyLoggedInUser(existingUser)
        } else {
            login(credentials)
        }
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String): User {
        // Checked before any network call, so an unchanged password never reaches the server.
        if (oldPassword == newPassword) {
            throw ReusedPasswordError
        }
        val currentUser: User = userState.firstValue()
        val restEditProfileRequest =
            RestEditProfileRequest(
                password = oldPassword,
                newPassword = newPassword,
            )
        userRemoteDataSource.updateUser(
            currentUser,
            userRemoteDataSource.restUpdateUserMapper.serializationAdapter.serialize(
                RestEditProfileRequest::class.java,
                restEditProfileRequest,
            ),
        )
        // The in-memory user gets the new password before the re-login, which then stores
        // credentials and the user row with it.
        currentUser.apply { password = newPassword }
        return login(
            Credentials(
                username = currentUser.login,
                password = newPassword
            )
        )
    }

    /**
     * Only deletes: first every peak belonging to the given peak hours, then the peak hours
     * themselves by id. The peak deletion is skipped when there are no peaks, but the peak hour
     * deletion runs even for an empty list.
     */
    suspend fun savePeakHours(peakHours: List<PeakHour>) {
        withContext(ioCoroutineContext) {
            val peaks: List<Peak> = peakHours.flatMap {
                it.peaks
            }
            val peaksId: List<String> = peaks.map { it.id }
            if (peaksId.isNotEmpty()) {
                g7RoomDatabase.peakDao()
                    .deletePeakByIds(peaksId)
            }
        }
        withContext(ioCoroutineContext) {
            val peakHoursId = peakHours.map {
                it.id
            }
            g7RoomDatabase.peakHourDao().deletePeakHourByIds(peakHoursId)
        }
    }

    /**
     * The current user, or null when none is connected, is passed to the remote login, and the
     * response is repackaged as a LoginToValidate.
     */
    private suspend fun fetchLoginConfiguration(credentials: Credentials): UserRepository.LoginToValidate =
        userRemoteDataSource.login(
            credentials,
            userState.firstValueOrNull(),
        ).run {
            UserRepository.LoginToValidate(user, loginConfigPart, userAddresses)
        }

    /**
     * Writes run in order: configuration entity, peak hours with their peaks, then schedules. Each
     * withContext block runs on its own, so an exception in a later step leaves the earlier writes
     * in place.
     */
    private suspend fun saveLoginConfiguration(
        accountId: String,
        loginConfigPart: LoginConfigPart,
    ) {
        val loginConfigurationRoomEntity: LoginConfigurationRoomEntity =
            loginConfigurationRoomMapper.toData(
                accountId = accountId,
                loginConfigPart = loginConfigPart,
            )
        withContext(ioCoroutineContext) {
            g7RoomDatabase
                .tutorialSectionSource()
                .insertLoginConfiguration(loginConfigurationRoomEntity)
        }
        saveLoginPeakHourEntries(loginConfigPart, loginConfigurationRoomEntity)
        // Save schedule entries
        withContext(ioCoroutineContext) {
            val itemWithId = loginConfigPart.ncAppSchedule.map {
                it.id
            }
            g7RoomDatabase.scheduleDao().deleteScheduleByIds(itemWithId)
        }
        withContext(ioCoroutineContext) {
            val schedule: List<ScheduleRoomEntity> =
                loginConfigPart.ncAppSchedule.map {
                    // Every schedule entity is linked to the configuration entity inserted above.
                    scheduleRoomMapper.toData(
                        schedule = it,
                        parentLoginConfiguration = loginConfigurationRoomEntity,
                    )
                }
            g7RoomDatabase.scheduleDao().insert(ArrayList(schedule))
        }
    }

    private suspend fun saveLoginPeakHourEntries(
        loginConfigPart: LoginConfigPart,
        configurationRoomEntity: LoginConfigurationRoomEntity,
    ) {
        // A null peakHours list is treated as empty, so old rows for those ids are still cleared
        // and nothing new is inserted.
        val peakHours = loginConfigPart.peakHours ?: emptyList()
        savePeakHours(peakHours)
        val peakHourEntities: List<PeakHourRoomEntity> =
            peakHours.map {
                peakHourRoomMapper.toData(
                    peakHour = it,
                    parentLoginConfiguration = configurationRoomEntity,
                )
            }
        withContext(ioCoroutineContext) {
            g7RoomDatabase.peakHourDao().insertPeakHours(ArrayList(peakHourEntities))
        }
        // Peaks are inserted after their peak hours, since each peak entity carries its parent
        // peak hour id.
        savePeaks(peakHours)
    }

    /**
     * Performs one insertList call per peak hour, including hours that have no peaks, in which
     * case an empty list is inserted.
     */
    private suspend fun savePeaks(peakHours: List<PeakHour>) {
        peakHours.forEach { peakHour: PeakHour ->
            val peaks: List<PeakRoomEntity> = peakHour.peaks.map {
                peakRoomMapper.toData(
                    peak = it,
                    parentPeakHourId = peakHour.id,
                )
            }
            withContext(ioCoroutineContext) {
                g7RoomDatabase.peakDao().insertList(peaks)
            }
        }
    }

    /**
     * The configuration is stored under the account id, while the addresses are stored under the
     * user id.
     */
    private suspend fun saveLoginResult(
        loginToValidate: UserRepository.LoginToValidate,
    ) {
        val savingUser = loginToValidate.user
        userDbDataSource.updateUser(savingUser)
        saveLoginConfiguration(
            accountId = savingUser.accountId,
            loginConfigPart = loginToValidate.loginConfigPart,
        )
        userAddressDbDataSource.saveAddresses(loginToValidate.userAddresses, savingUser.userId)
    }

    /**
     * These keys are read in init and cleared in logout; nothing in this class writes non-null
     * values to them.
     */
    private companion object {
        private const val KEY_INITIAL_LOGIN = "initial_username"
        private const val KEY_INITIAL_PASSWORD = "initial_password"
        private const val KEY_INITIAL_ID = "initial_id"
    }
}
