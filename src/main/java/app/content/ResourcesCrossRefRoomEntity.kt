/*
 * Joins resources to warning messages with one row per pair, because the composite key lets each
 * pair appear at most once.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import app.booking2.ResourcesId

/**
 * Deleting a resources row cascades to its links here. The warning key keeps the default
 * NO_ACTION, so deleting a warning that is still linked fails while foreign keys are enforced.
 */
@Entity(
    tableName = "booking_content_cross_ref",
    primaryKeys = ["resourcesId", "warningId"],
    foreignKeys = [
        ForeignKey(
            entity = ResourcesRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["resourcesId"],
            onDelete = CASCADE,
        ),
        ForeignKey(
            entity = WarningMessageRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["warningId"],
        ),
    ],
    indices = [
        Index(value = ["warningId"])
    ]
)
/**
 * warningId is indexed both here and by the entity's Index, while resourcesId is covered as the
 * leading column of the composite key.
 */
class ResourcesCrossRefRoomEntity(
    @ColumnInfo(index = true)
    val resourcesId: ResourcesId,
    @ColumnInfo(index = true)
    val warningId: Int,
)
