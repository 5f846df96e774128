/*
 * Stores one service level with its descriptions, peak and off-peak prices, luggage count and
 * label, linked to a category by the indexed categoryId.
 */
package app.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.booking2.ServiceLevelCategoryId

/**
 * id is the column that resources junctions reference, and categoryId has no declared foreign key,
 * so Room does not check it.
 */
@Entity(tableName = "service_level")
data class ServiceLevelRoomEntity(
    @PrimaryKey
    val id: Int,
    val twsId: Int,
    @ColumnInfo(index = true)
    val categoryId: ServiceLevelCategoryId,
    val shortDescription: String,
    val longDescription: String,
    val pricePeak: Int,
    val priceOffPeak: Int,
    val luggageNumber: Int,
    val label: String
)
