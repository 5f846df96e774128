/*
 * Logs a user in, either with login or with autoLogin using the given credentials, then calls sync
 * on SyncSource and returns the user the login produced.
 */
package account.update

import app.booking2.Credentials
import app.booking2.User
import app.repository2.SyncSource
import app.repository2.UserRepository
import javax.inject.Inject

class UserSyncUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val synchronizationRepository: SyncSource
) {
    suspend fun fetchAndSyncUser(credentials: Credentials): User {
        // Sync runs only after login returns. A login that throws skips the sync, and a sync that
        // throws discards the user already obtained.
        val remoteUser = userRepository.login(credentials)
        synchronizationRepository.sync()
        return remoteUser
    }

    suspend fun fetchAndSyncUserById(credentials: Credentials): User {
        val remoteUser = userRepository.autoLogin(credentials)
        synchronizationRepository.sync()
        return remoteUser
    }
}
