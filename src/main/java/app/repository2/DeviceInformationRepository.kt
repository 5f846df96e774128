package app.repository2

import Si.X_2

interface DeviceInformationRepository {
    /**
     * Same stateFlow() signature as StateFlowHolder but does not extend it.
     */
    fun stateFlow(): X_2
}
