/*
 * Suspending write contract for a list of warning-follow entities.
 */
package app.dao

import app.content.WarningFollowRoomEntity

interface WarningFollowWriter {

    suspend fun insertWarningFollows(warningFollows: ArrayList<WarningFollowRoomEntity>)
}
