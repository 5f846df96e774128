/*
 * Function object that takes a partner and a connection state and emits every value of one chosen
 * flow into the collector. When connected with a partner, that flow is the partner's content;
 * otherwise it is a fallback flow.
 */
package app.repository

import app.booking2.ConnectionState
import app.content.ContentRepository
import app.partner.PartnerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Switches to the partner content of the connected user, or to a fallback flow
class CombineFlowsLambda(private val repository: PartnerStateRepository) :
    suspend (FlowCollector<Any?>, Pair<PartnerInfo?, ConnectionState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Pair<PartnerInfo?, ConnectionState>) {
        val partner: PartnerInfo? = value.first
        val state: ConnectionState = value.second

        // Because this when is used as an expression, it must cover every ConnectionState case, so
        // a new subtype needs a branch here.
        val source: Flow<Any?> = when (state) {
            is ConnectionState.Connected -> {
                if (partner != null) {
                    repository.contentRepository.observe(ContentRepository.Source.PARTNER, partner.id, state.user)
                } else {
                    flow(MissingAccountFlowLambda())
                }
            }

            is ConnectionState.Pending, is ConnectionState.Disconnected -> flow(DisconnectedFlowLambda())
        }

        // emitAll suspends until the chosen flow completes.
        collector.emitAll(source)
    }
}
