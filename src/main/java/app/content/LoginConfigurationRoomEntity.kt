/*
 * Persists one login configuration row per account, keyed by accountId, with four nullable zoned
 * timestamps.
 */
package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/**
 * Room stores ZonedDateTime columns only through a registered type converter.
 */
@Entity(tableName = "login_config")
data class LoginConfigurationRoomEntity(
    @PrimaryKey val accountId: String,
    val hubPartnerDateTz: ZonedDateTime?,
    val hubPoiDateTz: ZonedDateTime?,
    val serviceLevelsDateTz: ZonedDateTime?,
    val poiDateTz: ZonedDateTime?,
)
