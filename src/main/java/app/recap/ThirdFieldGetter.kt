/*
 * Reads, from a peak hours response, the vehicles other than the selected and showcased ones.
 */
package app.recap

import interactor.PeakHoursInteractor

class ThirdFieldGetter : Function1<PeakHoursInteractor.PeakHoursResponse, Any?> {
    override fun invoke(peakHoursResponse: PeakHoursInteractor.PeakHoursResponse): Any? {
        return peakHoursResponse.vehiclesWithoutSelectedAndShowcasedVehicles
    }
}
