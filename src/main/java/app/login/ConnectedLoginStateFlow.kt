package app.login

import app.booking2.LoginState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Taking a FilteredLoginStateFlow rather than any Flow ensures every incoming state has already
 * been filtered to Connected.
 */
class ConnectedLoginStateFlow(
    private val filteredFlow: FilteredLoginStateFlow,
) : Flow<LoginState.Connected> {

    override suspend fun collect(collector: FlowCollector<LoginState.Connected>) {
        filteredFlow.collect(ConnectedLoginStateCollector(collector))
    }

    private class ConnectedLoginStateCollector(
        private val collector: FlowCollector<LoginState.Connected>
    ) : FlowCollector<Pair<Boolean, LoginState>> {
        override suspend fun emit(value: Pair<Boolean, LoginState>) {
            // This cast cannot fail, because the filtered source emits only Connected states.
            collector.emit(value.second as LoginState.Connected)
        }
    }
}
