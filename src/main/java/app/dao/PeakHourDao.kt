/*
 * Declares the suspend write operations for peak_hour rows: bulk insert, bulk upsert, and deletion
 * by id.
 */
package app.dao

import app.content.PeakHourRoomEntity

interface PeakHourDao {

    suspend fun upsertPeakHours(peakHours: ArrayList<PeakHourRoomEntity>)

    suspend fun insertPeakHours(peakHours: ArrayList<PeakHourRoomEntity>)

    suspend fun deletePeakHourByIds(ids: List<String>)
}
