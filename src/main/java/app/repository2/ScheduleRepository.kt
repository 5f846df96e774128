package app.repository2

import app.repository.ScheduleListFlow

interface ScheduleRepository {
    /**
     * Non-suspending; returns the flow object itself rather than a loaded list.
     */
    fun scheduleFlow(): ScheduleListFlow
}
