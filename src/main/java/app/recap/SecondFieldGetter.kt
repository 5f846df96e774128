/*
 * Reads the service level categories from a peak hours response and returns them as Any?.
 */
package app.recap

import interactor.PeakHoursInteractor

class SecondFieldGetter : Function1<PeakHoursInteractor.PeakHoursResponse, Any?> {
    override fun invoke(peakHoursResponse: PeakHoursInteractor.PeakHoursResponse): Any? {
        return peakHoursResponse.serviceLevelCategories
    }
}
