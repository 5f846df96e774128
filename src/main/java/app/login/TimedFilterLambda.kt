package app.login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.booking2.ConnectionState
import app.login.config.Configuration
import app.route.EnvironmentStateHolder

/**
 * For a connected user, forwards whether the environment was updated since the configuration's
 * last update, paired with the connection; otherwise forwards the flow for the login state.
 */
class TimedFilterLambda(
	private val timeMapper: LastUpdateObserver.LastUpdateGetter.ConfigurationLastUpdateGetter,
	private val owner: LastUpdateObserver,
	private val query: EnvironmentStateHolder.EnvironmentKey,
) {
	/**
	 * Only a connected state carries a user, so the environment query runs just there; other
	 * states are handed to mapLoginState.
	 */
	suspend operator fun invoke(
		collector: FlowCollector<Pair<Boolean, ConnectionState>>,
		value: Pair<ConnectionState, Configuration>
	) {
		val (connection, updatedConfiguration) = value
		collector.emitAll(when (val loginState = connection) {
			is ConnectionState.Connected -> {
				// The comparison starts from the configuration's lastUpdate, as converted by
				// timeMapper.
				val adminLastUpdate = timeMapper.lastUpdateGetter(updatedConfiguration.lastUpdate)
				MappedFlow(
					owner.environmentStateHolder.observeUpdatedSince(query, adminLastUpdate, loginState.user),
					loginState
				)
			}
			is ConnectionState.Initializing, is ConnectionState.Disconnected -> owner.mapLoginState(loginState)
		})
	}
}
