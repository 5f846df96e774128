/*
 * Turns a peak hour into a Room row that keeps only its id. The row is linked to its parent login
 * configuration through that entity's account id.
 */
package app.mapper

import app.booking2.PeakHour
import app.content.LoginConfigurationRoomEntity
import app.content.PeakHourRoomEntity

class PeakHourRoomMapper {
    fun toData(peakHour: PeakHour, parentLoginConfiguration: LoginConfigurationRoomEntity): PeakHourRoomEntity =
        PeakHourRoomEntity(
            id = peakHour.id,
            loginConfigurationAccountId = parentLoginConfiguration.accountId,
        )
}
