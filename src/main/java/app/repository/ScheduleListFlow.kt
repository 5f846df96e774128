/*
 * Turns a flow of schedule room entity lists into a flow of Schedule2 lists: collecting it
 * collects the source through ScheduleListCollector, which maps each emitted list element by
 * element and passes it on in order.
 */
package app.repository

import app.booking2.Schedule2
import app.content.ScheduleRoomEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.ScheduleRoomMapper

class ScheduleListFlow(
    val source: Flow<List<ScheduleRoomEntity>>,
    val mapper: ScheduleRepositoryImpl,
) : Flow<List<Schedule2>> {

    override suspend fun collect(collector: FlowCollector<List<Schedule2>>) {
        source.collect(ScheduleListCollector(collector, mapper.scheduleMapper))
    }

    class ScheduleListCollector(
        val downstream: FlowCollector<List<Schedule2>>,
        val scheduleMapper: ScheduleRoomMapper,
    ) : FlowCollector<List<ScheduleRoomEntity>> {
        override suspend fun emit(value: List<ScheduleRoomEntity>) {
            // Builds each Schedule2 from id, start and end alone, keeping order and size; an empty
            // source list still yields an emitted empty list.
            val mapped = value.map { item ->
                Schedule2(
                    id = item.id,
                    start = item.start,
                    end = item.end,
                )
            }
            downstream.emit(mapped)
        }
    }
}
