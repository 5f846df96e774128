/*
 * Copies a login configuration part's four time-zone date fields into a Room entity keyed by the
 * given account id. Peak-hour and schedule rows then point at that account id.
 */
package app.mapper

import app.content.LoginConfigurationRoomEntity
import app.login2.LoginConfigPart

class LoginConfigurationRoomMapper {
    fun toData(accountId: String, loginConfigPart: LoginConfigPart): LoginConfigurationRoomEntity =
        LoginConfigurationRoomEntity(
            accountId = accountId,
            hubPartnerDateTz = loginConfigPart.hubPartnerDateTz,
            hubPoiDateTz = loginConfigPart.hubPoiDateTz,
            serviceLevelsDateTz = loginConfigPart.serviceLevelsDateTz,
            poiDateTz = loginConfigPart.poiDateTz,
        )
}
