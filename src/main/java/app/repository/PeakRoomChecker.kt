/*
 * Answers whether a moment falls inside any stored peak period by reading one snapshot of the peak
 * table and checking each period against the time.
 */
package app.repository

import app.booking2.Peak
import app.mapper.PeakRoomMapper
import app.repository2.PeakHourRepository
import fr.quarevan.app.data.db.room.G7RoomDatabase
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first

public class PeakRoomChecker(
    private val g7RoomDatabase: G7RoomDatabase,
    private val peakRoomMapper: PeakRoomMapper
) : PeakHourRepository {
    override suspend fun isDuringPeakHours(time: ZonedDateTime): Boolean {
        // first() takes a single emission and stops observing; a null list counts as no peak.
        val peakRooms = g7RoomDatabase.peakDao().observeAll().first() ?: return false
        // Map each stored peak room entity to its domain peak
        val peaks = peakRooms.map { entity -> Peak(entity.id, entity.start, entity.end) }
        // Both bounds are exclusive, so with an 08:00–09:00 peak a time of exactly 08:00 or 09:00
        // gives false.
        return peaks.any { it.start.isBefore(time) && it.end.isAfter(time) }
    }
}
