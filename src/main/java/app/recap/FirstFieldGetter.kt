/*
 * Reads the showcased vehicle out of a peak hours response and returns it untyped as Any?.
 */
package app.recap

import interactor.PeakHoursInteractor

class FirstFieldGetter : Function1<PeakHoursInteractor.PeakHoursResponse, Any?> {
    override fun invoke(peakHoursResponse: PeakHoursInteractor.PeakHoursResponse): Any? {
        return peakHoursResponse.showcasedVehicle
    }
}
