/*
 * Links resources to service-level categories and records serviceLevelOrderIndex, an order that
 * the junction relation in ResourcesWithUnorderedRelations does not apply.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import app.booking2.ResourcesId
import app.booking2.ServiceLevelCategoryId

/**
 * Both foreign keys keep the default delete action, so neither a resources row nor a category can
 * be deleted while a link here still references it.
 */
@Entity(
    tableName = "resources_service_level_category_cross_ref",
    primaryKeys = ["resourcesId", "serviceLevelCategoryId"],
    foreignKeys = [
        ForeignKey(
            entity = ResourcesRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["resourcesId"],
        ),
        ForeignKey(
            entity = ServiceLevelCategoryRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["serviceLevelCategoryId"],
        ),
    ],
)
/**
 * The composite key allows one index value per pair, so sorting by it is left to whoever reads
 * this table.
 */
data class ResourcesServiceLevelCategoryCrossRefRoomEntity(
    @ColumnInfo(index = true)
    val resourcesId: ResourcesId,
    @ColumnInfo(index = true)
    val serviceLevelCategoryId: ServiceLevelCategoryId,
    val serviceLevelOrderIndex: Int,
)
