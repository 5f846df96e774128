/*
 * Exposes the schedule table as a flow: scheduleFlow takes the DAO's observeAll flow and wraps it
 * in ScheduleListFlow, which maps each emitted entity list to Schedule2 when collected.
 */
package app.repository

import app.booking2.Schedule2
import app.repository2.ScheduleRepository
import kotlinx.coroutines.flow.Flow
import app.mapper.ScheduleRoomMapper
import fr.quarevan.app.data.db.room.G7RoomDatabase

class ScheduleRepositoryImpl(
    val database: G7RoomDatabase,
    val scheduleMapper: ScheduleRoomMapper,
) : ScheduleRepository {

    override fun scheduleFlow(): Flow<List<Schedule2>> {
        val source = database.scheduleDao().observeAll()
        return ScheduleListFlow(source, this)
    }
}
