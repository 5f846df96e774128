/*
 * Holds how many items were downloaded and their total size in MegaByte.
 */
package app.booking2

data class KioskAnalyticsState(
    val downloadedCount: Int,
    val downloadedSize: MegaByte,
)
