/*
 * Builds a state-update function from a finished comparison load; invoking it on the current
 * ComparisonState returns a copy with four fields replaced and all others kept.
 */
package app.comparison

import app.booking2.User
import app.booking2.Vehicle2
import app.di.providers.PeakHoursUseCase
import kotlin.jvm.internal.Ref

class ComparisonMapperFunction(
    private val userResult: List<Vehicle2>,
    private val selection: VehicleComparisonArgs,
    private val peakHoursMention: PeakHoursUseCase.PeakHoursResponse?,
    private val bookingSummary: User?
) : Function1<ComparisonViewModel.ComparisonState, ComparisonViewModel.ComparisonState> {
    override fun invoke(it: ComparisonViewModel.ComparisonState): ComparisonViewModel.ComparisonState {
        // The fields are replaced, not merged: vehicles swaps in the new list, and a null
        // peak-hours response clears peakHoursMention.
        return it.copy(
            vehicles = userResult,
            selectedVehicleServiceLevelId = selection.selectedVehicleServiceLevelId,
            bookingSummary = bookingSummary,
            peakHoursMention = peakHoursMention?.peakHoursMention,
        )
    }

}
