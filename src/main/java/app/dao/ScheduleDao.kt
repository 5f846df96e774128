/*
 * Declares a suspending insert and suspending deletions for schedule entities, plus a Flow that
 * observes the whole schedule table.
 */
package app.dao

import app.content.ScheduleRoomEntity
import kotlinx.coroutines.flow.Flow

interface ScheduleDao {

    suspend fun insert(schedules: ArrayList<ScheduleRoomEntity>)

    fun observeAll(): Flow<ArrayList<ScheduleRoomEntity>>

    suspend fun deleteExcept(ids: ArrayList<String>)

    suspend fun deleteScheduleByIds(ids: List<String>)
}
