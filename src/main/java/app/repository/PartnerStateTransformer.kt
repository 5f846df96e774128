/*
 * Converts a connection state into a stream of the current partner and pushes it into the given
 * collector. Initializing and Disconnected each yield a single null. Connected validates the
 * user's provider, then merges the partner and partner-service table flows through
 * PartnerStateCollector.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.Partner
import app.mapper.validateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PartnerStateTransformer(
    private val owner: ResourcesRepository
) {
    suspend fun transform(collector: FlowCollector<Partner?>, state: ConnectionState) {
        val flow: Flow<Partner?> = when (state) {
            is ConnectionState.Initializing -> flow<Partner?> {
                emit(null)
            }
            is ConnectionState.Disconnected -> flow<Partner?> {
                emit(null)
            }
            is ConnectionState.Connected -> {
                val user = state.user
                // Validation runs before any flow is built, so a failing check aborts transform
                // without emitting anything.
                validateProvider(user)
                val database = owner.roomDatabase
                val partnerDao = database.partnerDao()
                val partnerServiceDao = database.partnerServiceDao()
                // combine emits only after both DAO flows have produced a value, then again on
                // each later emission from either one.
                combine(
                    partnerDao.observeAll(),
                    partnerServiceDao.observeAll(),
                    PartnerStateCollector(
                        owner
                    )
                )
            }
        }
        collector.emitAll(flow)
    }
}
