/*
 * Many-to-many link between resources and service levels, with one row per pair.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import app.booking2.ResourcesId

/**
 * Unlike the warning-message link, deleting resources does not cascade here, so linked rows block
 * deletion of either parent.
 */
@Entity(
    tableName = "resources_service_level_cross_ref",
    primaryKeys = ["resourcesId", "serviceLevelId"],
    foreignKeys = [
        ForeignKey(
            entity = ResourcesRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["resourcesId"],
        ),
        ForeignKey(
            entity = ServiceLevelRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["serviceLevelId"],
        ),
    ],
)
/**
 * serviceLevelId must equal an existing ServiceLevelRoomEntity id.
 */
data class ResourcesServiceLevelCrossRefRoomEntity(
    @ColumnInfo(index = true)
    val resourcesId: ResourcesId,
    @ColumnInfo(index = true)
    val serviceLevelId: Int,
)
