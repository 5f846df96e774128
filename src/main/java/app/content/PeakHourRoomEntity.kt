/*
 * Holds one peak-hour group per id, tied to an account by the indexed loginConfigurationAccountId
 * column, with no times of its own.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login_config_peak_hour")
data class PeakHourRoomEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(index = true) val loginConfigurationAccountId: String,
)
