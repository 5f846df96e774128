/*
 * BatchProcessor in which every operation is an empty body that returns at once.
 */
package persistence

import Z4.DatadogContext

class NoOpBatchProcessor : BatchProcessor {
    override fun prepareBatches(
        datadogContext: DatadogContext,
        executionContext: Boolean,
        callback: b4.c_2.a
    ) {
    }

    /**
     * Neither noBatchCallback nor batchCallback is ever called.
     */
    override fun drainBatches(noBatchCallback: () -> Unit, batchCallback: (DebugActions, CityMessages) -> Unit) {
    }

    override fun readBatch(batchId: DebugActions, callback: (Choice) -> Unit) {
    }
}
