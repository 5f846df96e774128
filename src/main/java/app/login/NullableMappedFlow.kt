/*
 * Wraps the downstream collector so each boolean from the upstream flow is forwarded at once,
 * paired with the same connected state, keeping upstream order and completion.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.booking2.ConnectionState

/**
 * Pairs every value of [upstream] with the connected state [result].
 */
class NullableMappedFlow(
	private val upstream: Flow<Boolean>,
	private val result: ConnectionState.Connected
) : Flow<Pair<Boolean, ConnectionState.Connected>> {
	override suspend fun collect(collector: FlowCollector<Pair<Boolean, ConnectionState.Connected>>) {
		// Nothing is emitted until this flow is collected; an exception from upstream propagates
		// out of this call.
		upstream.collect(NullableCollector(collector, result))
	}
	class NullableCollector(
		private val downstream: FlowCollector<Pair<Boolean, ConnectionState.Connected>>,
		private val state: ConnectionState.Connected
	) : FlowCollector<Boolean> {
		override suspend fun emit(value: Boolean) {
			downstream.emit(value to state)
		}
	}
}
