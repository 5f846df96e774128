/*
 * Keeps a locally stored referent in step with the remote source for the connected, active user,
 * and reads it back from the local store. sync starts a long-lived collection of the user state on
 * the application scope and passes each new active user to runUpdate, inherited from
 * AbstractSafeUpdater. performUpdate fetches the referent remotely, then inserts or deletes the
 * local copy inside a trace.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.User
import app.core.BaseError
import app.data.repository.ReferentDataSource
import app.flow.firstValue
import app.logging.Logger2
import address.search.ReferentRepository
import app.repository2.UserRepository
import app.tracing.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReferentSyncer(
    private val logger: Logger2,
    private val referentRemoteDataSource: ReferentRepository,
    private val referentDbDataSource: ReferentDataSource,
    private val userRepository: UserRepository,
    private val tracer: Tracer,
    private val applicationCoroutineScope: CoroutineScope
) : AbstractSafeUpdater(logger), app.repository2.ReferentRepository {

    /**
     * Takes the first value of userState and looks up the stored referent by that user's userId.
     */
    override suspend fun getUserReferent() = userRepository.userState.firstValue()
        .let { user -> referentDbDataSource.getReferent(user.userId) }

    override fun sync() {
        applicationCoroutineScope.launch {
            userRepository.userState
                .filterIsInstance<ConnectionState.Connected>()
                .map { it.user }
                .distinctUntilChangedBy { it.id }
                .filter { it.isActive } // Referent is only relevat for active users!
                .collectLatest { usr ->
                    runUpdate(
                        user = usr,
                        name = "Referent"
                    )
                }
        }
    }

    override suspend fun performUpdate(user: User) {

        try {
            tracer.startTrace("sync_referent")
            val userId = user.userId
            val r = referentRemoteDataSource.fetchReferent(user)

            // A null remote result removes the local copy, so a dropped referent does not linger.
            if (r == null) {
                referentDbDataSource.deleteReferent(userId)
            } else {

                referentDbDataSource.insertReferent(userId, r)
            }

        } catch (e: BaseError) {

            // Only BaseError is caught here. Other exceptions propagate, and the finally block
            // still stops the trace.
            logger.errorFormatted(e, "Error during Referent update. Non essential data.\n" +
                    " We can ignore it.")

        } finally {
            tracer.stopTrace("sync_referent")
        }
    }
}
