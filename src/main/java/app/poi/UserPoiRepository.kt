package app.poi

import android.content.res.Resources
import dropoff.ArrivalTimeFormatter
import javax.inject.Provider

/**
 * The drop-off sheet's switching provider over the resources: type 1 builds the arrival time
 * formatter, a new one on each get().
 */
class UserPoiRepository(
    private val resourcesProvider: Provider<Resources>,
    private val type: Int,
) : Provider<ArrivalTimeFormatter> {
    override fun get(): ArrivalTimeFormatter =
        when (type) {
            1 -> ArrivalTimeFormatter(resourcesProvider.get())
            else -> throw AssertionError(type)
        }
}
