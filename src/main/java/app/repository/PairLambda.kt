/*
 * Suspending callable that pairs a login configuration with a connection state, passing both
 * through unchanged.
 */
package app.repository

import app.booking2.ConnectionState
import app.login.config.LoginConfiguration

class PairLambda {
    suspend operator fun invoke(
        configuration: LoginConfiguration,
        state: ConnectionState
    ): Pair<LoginConfiguration, ConnectionState> {
        return Pair(configuration, state)
    }
}
