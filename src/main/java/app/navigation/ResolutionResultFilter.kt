/*
 * Accepts any value and forwards only location setting failures to the next collector; every other
 * value is silently dropped.
 */
package app.navigation

import app.location.LocationState
import kotlinx.coroutines.flow.FlowCollector

internal class ResolutionResultFilter(
    private val upstream: FlowCollector<LocationState.SettingFailure>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is LocationState.SettingFailure) {
            upstream.emit(value)
        }
    }
}
