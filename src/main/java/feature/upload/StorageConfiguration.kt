/*
 * Groups per-item and per-batch limits plus an old-batch threshold as plain values.
 */
package feature.upload

data class FeatureStorageConfiguration(
    val maxItemSize: Long,
    val maxItemsPerBatch: Int,
    val maxBatchSize: Long,
    val oldBatchThreshold: Long,
)
