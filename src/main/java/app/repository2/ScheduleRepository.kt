/*
 * Observes the list of schedules as a Flow.
 */
package app.repository2

import app.booking2.Schedule2
import kotlinx.coroutines.flow.Flow

interface ScheduleRepository {
    fun scheduleFlow(): Flow<List<Schedule2>>
}
