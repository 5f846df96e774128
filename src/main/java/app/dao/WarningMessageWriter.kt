/*
 * Suspending write contract for a list of warning-message entities.
 */
package app.dao

import app.content.WarningMessageRoomEntity

interface WarningMessageWriter {

    suspend fun insertWarningMessages(warningMessages: ArrayList<WarningMessageRoomEntity>)
}
