/*
 * Maps a schedule to a Room row with its id, start and end. The row is linked to the parent login
 * configuration through that entity's account id.
 */
package app.mapper

import app.booking2.Schedule2
import app.content.LoginConfigurationRoomEntity
import app.content.ScheduleRoomEntity

class ScheduleRoomMapper {
    fun toData(schedule: Schedule2, parentLoginConfiguration: LoginConfigurationRoomEntity): ScheduleRoomEntity =
        ScheduleRoomEntity(
            id = schedule.id,
            loginConfigurationAccountId = parentLoginConfiguration.accountId,
            start = schedule.start,
            end = schedule.end,
        )
}
