/*
 * Builds a stream of connected login states from the user state and one configuration source,
 * chosen by the kind of LastUpdateGetter. The user stream reacts only to changes of connected user
 * id. It is combined with the configuration flow through Cat or the login configuration flow
 * through NullableCat. Each combined value goes to TimedFilterLambda or NullableFilterLambda
 * inside transformLatest. The result is wrapped in FilteredLoginStateFlow, then
 * ConnectedLoginStateFlow.
 */
package app.login

import app.booking2.ConnectionState
import app.login.config.Configuration
import app.login.config.LoginConfiguration
import app.repository2.ConfigurationRepository
import app.repository2.LoginConfigurationRepository
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class LastUpdateObserver(
    private val configurationRepository: ConfigurationRepository,
    private val loginConfigurationRepository: LoginConfigurationRepository,
    internal val environmentStateHolder: EnvironmentStateHolder,
    private val userRepository: UserRepository,
) {
    /**
     * No work starts here; the user and configuration streams are only collected when the returned
     * flow is collected.
     */
    fun observeLastUpdate(
        state: EnvironmentStateHolder.EnvironmentKey,
        lastUpdateGetter: LastUpdateGetter,
    ): ConnectedLoginStateFlow {
        // Both branches use the same shape: login state paired with its configuration.
        val actualLastUpdateFlow = when (lastUpdateGetter) {
            is LastUpdateGetter.ConfigurationLastUpdateGetter -> {
                // Emits again whenever either the user stream or the configuration flow emits,
                // pairing it with the latest value of the other.
                combine(
                    // Only reacts when the connected user changes
                    userRepository.userState
                        .distinctUntilChangedBy(ConnectedUserExtractor()),
                    configurationRepository.configurationFlow,
                    Cat
                ).transformLatest {
                    // The lambda gets the getter, this observer and the environment key, and is
                    // then invoked with the transform's collector and the combined value.
                    TimedFilterLambda(
                        lastUpdateGetter,
                        this@LastUpdateObserver,
                        state
                    )(this, it)
                }
            }

            is LastUpdateGetter.LoginConfigurationLastUpdateGetter -> {
                // This branch is the same pipeline, but it combines with
                // observeLoginConfiguration() through NullableCat.
                combine(
                    userRepository.userState
                        .distinctUntilChangedBy(ConnectedUserExtractor()),
                    loginConfigurationRepository.observeLoginConfiguration(),
                    NullableCat
                ).transformLatest {
                    NullableFilterLambda(
                        lastUpdateGetter,
                        this@LastUpdateObserver,
                        state
                    )(this, it)
                }
            }
        }
        // Filtering must wrap the raw stream before ConnectedLoginStateFlow, because that class
        // casts every state it receives to Connected.
        return ConnectedLoginStateFlow(FilteredLoginStateFlow(actualLastUpdateFlow))
    }

    /**
     * Because the class is sealed, the when above is exhaustive. Each variant holds a function
     * that reads a ZonedDateTime from its own configuration type.
     */
    sealed class LastUpdateGetter {
        data class ConfigurationLastUpdateGetter(
            val lastUpdateGetter: (Configuration.LastUpdate) -> ZonedDateTime,
        ): LastUpdateGetter()
        data class LoginConfigurationLastUpdateGetter(
            val lastUpdateGetter: (LoginConfiguration) -> ZonedDateTime,
        ): LastUpdateGetter()
    }
    // Connected states are expected to be handled by the caller
    internal fun mapLoginState(loginState: ConnectionState): Flow<Pair<Boolean, ConnectionState>> = when(loginState) {
        is ConnectionState.Connected -> throw IllegalStateException("Should be handled on top of this call.")
        else -> flow<Pair<Boolean, ConnectionState>> { emit(Pair<Boolean, ConnectionState>(false, loginState)) }
    }
}
