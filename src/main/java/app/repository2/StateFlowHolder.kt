package app.repository2

import Si.X_2

/**
 * Shared accessor for ResourceRepository, ServiceLevelRepository and ConfigurationRepository.
 */
interface StateFlowHolder {
    fun stateFlow(): X_2
}
