package app.dao

import app.content.ScheduleRoomEntity

interface ScheduleDao {

    suspend fun insert(schedules: ArrayList<ScheduleRoomEntity>)

    fun observeAll(): Si.Y_2<ArrayList<ScheduleRoomEntity>>

    /**
     * Removes every schedule whose id is not contained in ids.
     */
    suspend fun deleteExcept(ids: ArrayList<String>)
}
