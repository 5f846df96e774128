/*
 * Links resources to warning follows and keeps a position for ordering them, while
 * ResourcesWithUnorderedRelations has no relation over this table.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import app.booking2.ResourcesId
import app.booking2.WarningFollowId

/**
 * The key is the pair alone, so one follow cannot take two positions under the same resources row.
 */
@Entity(
    tableName = "resources_warning_warning_follow_cross_ref",
    primaryKeys = ["resourcesId", "warningFollowId"],
    foreignKeys = [
        ForeignKey(
            entity = ResourcesRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["resourcesId"],
        ),
        ForeignKey(
            entity = WarningFollowRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["warningFollowId"],
        ),
    ],
)
/**
 * warningFollowPosition is outside the key, so two follows may share a position.
 */
data class ResourcesWarningFollowCrossRefRoomEntity(
    @ColumnInfo(index = true)
    val resourcesId: ResourcesId,
    @ColumnInfo(index = true)
    val warningFollowId: WarningFollowId,
    val warningFollowPosition: Int,
)
