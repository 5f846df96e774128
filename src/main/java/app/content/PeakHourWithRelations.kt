/*
 * Pairs a peak hour with the peaks whose peakHourId equals its id, and gives an empty list when
 * there are none.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Relation

data class PeakHourWithRelations(
    @Embedded
    val peakHour: PeakHourRoomEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "peakHourId",
    )
    val peaks: List<PeakRoomEntity>,
)
