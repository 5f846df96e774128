/*
 * Hands the given peak room entities to the peak DAO's deleteMissing.
 */
package app.repository

import app.content.PeakRoomEntity

internal suspend fun SaveHistoryLambda(repository: UserRepositoryImpl, items: ArrayList<PeakRoomEntity>) {
    repository.roomDatabase.peakDao().deleteMissing(items)
}
