/*
 * Stores one zoned start-end interval per id, attached to an account by the indexed
 * loginConfigurationAccountId, and LoginConfigurationWithRelations does not load it.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity(tableName = "schedule")
data class ScheduleRoomEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(index = true) val loginConfigurationAccountId: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
)
