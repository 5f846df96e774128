package app.login

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.booking2.ConnectionState
import app.login.config.LoginConfiguration
import app.route.EnvironmentStateHolder

/**
 * For a connected user, forwards whether the environment was updated since the login
 * configuration's last update, paired with the connection; without a configuration it emits
 * `false` instead. Otherwise forwards the flow for the login state.
 */
class NullableFilterLambda(
	private val timeMapper: LastUpdateObserver.LastUpdateGetter.LoginConfigurationLastUpdateGetter,
	private val owner: LastUpdateObserver,
	private val query: EnvironmentStateHolder.EnvironmentKey,
) {
	suspend operator fun invoke(
		collector: FlowCollector<Pair<Boolean, ConnectionState>>,
		value: Pair<ConnectionState, LoginConfiguration?>
	) {
		val (connection, updatedConfiguration) = value
		collector.emitAll(when (val loginState = connection) {
			is ConnectionState.Connected -> {
				// Without a login configuration there is no last update to compare against, so a
				// single false is emitted instead of querying the environment.
				if (updatedConfiguration == null) {
					flow(FalseEmitLambda(connection)::invoke)
				} else {
					// Unlike the non-nullable variant, the getter takes the whole configuration
					// rather than its lastUpdate.
					val adminLastUpdate = timeMapper.lastUpdateGetter(updatedConfiguration)
					NullableMappedFlow(
						owner.environmentStateHolder.observeUpdatedSince(query, adminLastUpdate, loginState.user),
						loginState
					)
				}
			}
			is ConnectionState.Initializing, is ConnectionState.Disconnected -> owner.mapLoginState(loginState)
		})
	}
}
