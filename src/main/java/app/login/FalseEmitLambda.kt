package app.login

import kotlinx.coroutines.flow.FlowCollector
import app.booking2.ConnectionState

/**
 * Emits a single `false` paired with [result].
 */
class FalseEmitLambda(private val result: ConnectionState) {
	/**
	 * Emits exactly once, then returns without waiting for anything else.
	 */
	suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, ConnectionState>>) {
		collector.emit(false to result)
	}
}
