package persistence

import Z4.DatadogContext

/**
 * Callers must not rely on a callback firing, because NoOpBatchProcessor implements every method
 * as a no-op.
 */
interface BatchProcessor {
    fun prepareBatches(datadogContext: DatadogContext, executionContext: Boolean, callback: b4.c_2.a)

    /**
     * @param noBatchCallback the callback when there is no batch available
     * @param batchCallback the callback when a batch is available
     */
    fun drainBatches(noBatchCallback: () -> Unit, batchCallback: (DebugActions, CityMessages) -> Unit)

    /**
     * @param batchId the batch id
     */
    fun readBatch(
        batchId: DebugActions,
        callback: (Choice) -> Unit
    )
}
