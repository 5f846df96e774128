/*
 * Bundles the request limits sent to the remote source with the age and distance thresholds that
 * decide whether a cached or pending result can be reused.
 */
package app.di.services

import app.booking2.Radius
import java.time.Duration

data class TaxiRadarParams(
    val maxNumber: Int,
    val driverState: String,
    val locationExpiration: Int,
    val refreshDuration: Duration,
    val refreshDistance: Radius
) {
    override fun toString(): String {
        return "TaxiRadarParams(maxNumber=$maxNumber, driverState=$driverState, " +
            "locationExpiration=$locationExpiration, refreshDuration=$refreshDuration, " +
            "refreshDistance=$refreshDistance)"
    }
}
