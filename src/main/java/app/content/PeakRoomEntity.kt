/*
 * Stores one peak interval with zoned start and end times, grouped under a peak hour by the
 * indexed peakHourId.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity(tableName = "login_config_peak")
data class PeakRoomEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(index = true) val peakHourId: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
)
