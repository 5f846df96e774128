/*
 * Unwraps each setting failure into its setting exception and forwards that exception unchanged to
 * the next collector.
 */
package app.navigation

import app.location.LocationState
import kotlinx.coroutines.flow.FlowCollector

internal class ResolutionExceptionMapper(private val upstream: FlowCollector<Exception>) :
    FlowCollector<LocationState.SettingFailure> {

    override suspend fun emit(value: LocationState.SettingFailure) {
        upstream.emit(value.settingException)
    }
}
