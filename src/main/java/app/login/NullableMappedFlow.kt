package app.login

import Si.f_2
import Si.g_2
import app.booking2.ConnectionState

/**
 * Pairs every value of [upstream] with the connected state [result].
 */
class NullableMappedFlow(
	private val upstream: f_2<Boolean>,
	private val result: ConnectionState.Connected
) : f_2<Pair<Boolean, ConnectionState.Connected>> {
	/**
	 * Each call to e subscribes to upstream anew; every Boolean is paired with result.
	 */
	override suspend fun e(collector: g_2<Pair<Boolean, ConnectionState.Connected>>) {
		upstream.e(NullableCollector(collector, result))
	}
	class NullableCollector(
		private val downstream: g_2<Pair<Boolean, ConnectionState.Connected>>,
		private val state: ConnectionState.Connected
	) : g_2<Boolean> {
		/**
		 * Forwards each value in order, none dropped.
		 */
		override suspend fun emit(value: Boolean) {
			downstream.emit(value to state)
		}
	}
}
