/*
 * Category row whose id type is shared with the service levels' categoryId and with the category
 * junction table.
 */
package app.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.booking2.ServiceLevelCategoryId

@Entity(tableName = "service_level_category")
data class ServiceLevelCategoryRoomEntity(
    @PrimaryKey
    val id: ServiceLevelCategoryId,
    val title: String
)
