/*
 * Stores and reads a followed flag for each Int warning id.
 */
package app.repository2

interface WarningFollowRepository {
    suspend fun isWarningFollowed(id: Int): Boolean

    suspend fun setWarningFollowed(id: Int)
}
