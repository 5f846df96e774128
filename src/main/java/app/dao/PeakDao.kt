package app.dao

import app.content.PeakRoomEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes peak rows. The writes suspend; observeAll emits the whole table again on every change.
 */
interface PeakDao {

    suspend fun insertList(peaks: List<PeakRoomEntity>)

    suspend fun deletePeakByIds(ids: List<String>)

    suspend fun deleteMissing(peaks: ArrayList<PeakRoomEntity>)

    fun observeAll(): Flow<List<PeakRoomEntity>>
}
