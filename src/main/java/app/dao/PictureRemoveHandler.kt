package app.dao

import androidx.collection.ArrayMap
import app.content.PeakHourWithRelations

/**
 * Wraps _this.loadPeakHours as a function value that takes the map it fills.
 */
internal class PictureRemoveHandler(
    private val _this: LoginConfigurationDaoImpl
) : Function1<ArrayMap<String, ArrayList<PeakHourWithRelations>>, Unit> {
    override fun invoke(p0: ArrayMap<String, ArrayList<PeakHourWithRelations>>): Unit {
        return _this.loadPeakHours(p0)
    }
}
