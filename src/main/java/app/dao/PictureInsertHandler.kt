package app.dao

import androidx.collection.ArrayMap
import app.content.PeakRoomEntity

/**
 * Wraps _this.loadPeaks as a function value that takes the map it fills.
 */
internal class PictureInsertHandler(
    private val _this: LoginConfigurationDaoImpl
) : Function1<ArrayMap<String, ArrayList<PeakRoomEntity>>, Unit> {
    override fun invoke(p0: ArrayMap<String, ArrayList<PeakRoomEntity>>): Unit {
        return _this.loadPeaks(p0)
    }
}
