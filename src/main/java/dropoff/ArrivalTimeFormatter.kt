/*
 * Builds one DateTimeFormatter from a time pattern read from the app's string resources.
 */
package dropoff

import fr.quarevan.app.R
import android.content.res.Resources
import java.time.format.DateTimeFormatter

class ArrivalTimeFormatter(resources: Resources) {
    val formatter = DateTimeFormatter.ofPattern(resources.getString(R.string.ride_dropoff_time_pattern))
}
