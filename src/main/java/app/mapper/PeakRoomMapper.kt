/*
 * Maps a peak to a Room row with its id, start and end, linked to its peak hour by id.
 */
package app.mapper

import app.booking2.Peak
import app.content.PeakRoomEntity

class PeakRoomMapper {
    fun toData(peak: Peak, parentPeakHourId: String): PeakRoomEntity =
        PeakRoomEntity(
            id = peak.id,
            peakHourId = parentPeakHourId,
            start = peak.start,
            end = peak.end,
        )
}
