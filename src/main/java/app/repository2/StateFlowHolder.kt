/*
 * Exposes a StateFlow of unspecified element type through stateFlow().
 */
package app.repository2

import kotlinx.coroutines.flow.StateFlow

interface StateFlowHolder {
    fun stateFlow(): StateFlow<*>
}
