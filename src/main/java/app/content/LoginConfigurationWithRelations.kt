/*
 * Loads a login configuration with its peak hours, and each peak hour with its own peaks, as one
 * Room result.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room attaches the peak hours whose loginConfigurationAccountId equals accountId, and an account
 * with none gets an empty list.
 */
data class LoginConfigurationWithRelations(
    @Embedded
    val loginConfiguration: LoginConfigurationRoomEntity,

    @Relation(
        entity = PeakHourRoomEntity::class,
        parentColumn = "accountId",
        entityColumn = "loginConfigurationAccountId",
    )
    val peakHours: List<PeakHourWithRelations>,
)
