/*
 * Wraps one login-configuration insert as a suspending function object that runs when invoked.
 */
package app.repository

import app.content.LoginConfigurationRoomEntity
import kotlinx.coroutines.CoroutineScope

class DispatchLambda(val owner: UserRepositoryImpl, private val request: LoginConfigurationRoomEntity) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each call passes the same request to tutorialSectionSource.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.roomDatabase.tutorialSectionSource().insertLoginConfiguration(request)
    }
}
