/*
 * Turns a flow of booleans into a flow of pairs by wrapping the downstream collector, so every
 * upstream value arrives tagged with one fixed connected state.
 */
package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.booking2.ConnectionState

/**
 * Pairs every value of [upstream] with the connected state it was requested for.
 */
class MappedFlow(
	private val upstream: Flow<Boolean>,
	private val result: ConnectionState.Connected,
) : Flow<Pair<Boolean, ConnectionState.Connected>> {
	override suspend fun collect(collector: FlowCollector<Pair<Boolean, ConnectionState.Connected>>) {
		upstream.collect(Collector(collector, result))
	}
	class Collector(
		private val downstream: FlowCollector<Pair<Boolean, ConnectionState.Connected>>,
		private val state: ConnectionState.Connected,
	) : FlowCollector<Boolean> {
		override suspend fun emit(value: Boolean){
			// Upstream true then false yields (true, state) then (false, state); no values are
			// dropped or merged.
			downstream.emit(value to state)
		}
	}
}
