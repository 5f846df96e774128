/*
 * Many-to-many link between resources and warning popups, read through the warningPopups relation.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import app.booking2.ResourcesId

/**
 * Both parents keep the default delete action, so removing a resources row or a popup that still
 * has links here fails while foreign keys are enforced.
 */
@Entity(
    tableName = "resources_warning_popup_cross_ref",
    primaryKeys = ["resourcesId", "warningPopupId"],
    foreignKeys = [
        ForeignKey(
            entity = ResourcesRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["resourcesId"],
        ),
        ForeignKey(
            entity = WarningPopupRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["warningPopupId"],
        ),
    ],
)
/**
 * warningPopupId must equal an existing WarningPopupRoomEntity id.
 */
data class ResourcesWarningPopupCrossRefRoomEntity(
    @ColumnInfo(index = true)
    val resourcesId: ResourcesId,
    @ColumnInfo(index = true)
    val warningPopupId: Int,
)
