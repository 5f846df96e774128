/*
 * For a Connected state, validates its provider, then maps the tutorial DAO's observed state into
 * section models and forwards them to the collector. Validation runs before the DAO is observed,
 * and this call stays suspended for as long as the DAO flow is collected.
 */
package app.repository

import app.booking2.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import app.flow.FlowUtils

class CombineLambda(
    private val owner: TutorialRepository,
) : suspend (FlowCollector<List<TutorialSectionModel>>, ConnectionState.Connected) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<TutorialSectionModel>>,
        connectionState: ConnectionState.Connected,
    ) {
        owner.providerMapper.validateProvider(connectionState.provider)
        val localFlow = FlowUtils.toFlow3(
            owner.database.tutorialDao().observeTutorialState()
        )

        FlowUtils.startCollection(collector)
        localFlow.collect(MappingEmitter(collector, owner))
    }
}
