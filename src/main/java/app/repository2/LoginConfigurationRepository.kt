package app.repository2

import app.repository.LoginConfigurationFlow

interface LoginConfigurationRepository {
    /**
     * Returns the flow object synchronously rather than a loaded configuration.
     */
    fun configFlow(): LoginConfigurationFlow
}
