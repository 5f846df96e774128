/*
 * Passes on only ResolvableApiException instances, which carry a resolution intent; any other
 * exception is discarded without action.
 */
package app.navigation

import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.FlowCollector

internal class ResolutionStateFilter(private val upstream: FlowCollector<ResolvableApiException>) :
    FlowCollector<Exception> {

    override suspend fun emit(value: Exception) {
        if (value is ResolvableApiException) {
            upstream.emit(value)
        }
    }
}
