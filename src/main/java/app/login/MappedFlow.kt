package app.login

import Si.f_2
import Si.g_2
import app.booking2.ConnectionState

/**
 * Pairs every value of [upstream] with the connected state it was requested for.
 */
class MappedFlow(
	private val upstream: f_2<Boolean>,
	private val result: ConnectionState.Connected,
) : f_2<Pair<Boolean, ConnectionState.Connected>> {
	/**
	 * Each call to e subscribes to upstream anew, so every Boolean it yields carries result.
	 */
	override suspend fun e(collector: g_2<Pair<Boolean, ConnectionState.Connected>>) {
		upstream.e(Collector(collector, result))
	}
	class Collector(
		private val downstream: g_2<Pair<Boolean, ConnectionState.Connected>>,
		private val state: ConnectionState.Connected,
	) : g_2<Boolean> {
		/**
		 * Values pass through in order; none is dropped or filtered.
		 */
		override suspend fun emit(value: Boolean){
			downstream.emit(value to state)
		}
	}
}
