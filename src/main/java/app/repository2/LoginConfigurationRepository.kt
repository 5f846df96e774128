/*
 * Observes the login configuration as a Flow whose values may be null.
 */
package app.repository2

import app.login.config.LoginConfiguration
import kotlinx.coroutines.flow.Flow

interface LoginConfigurationRepository {
    fun observeLoginConfiguration(): Flow<LoginConfiguration?>
}
