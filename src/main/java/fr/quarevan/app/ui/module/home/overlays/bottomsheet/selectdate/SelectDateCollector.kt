package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import app.booking2.OrderCart
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SelectDateCollector(
    private val viewModel: SelectTripDateViewModel
) {
    suspend fun CoroutineScope.collectDates() {
        // get current partner
        val items = viewModel.orderCartStateInteractor.state
            .map(OrderCart::taxiOperator)
            .distinctUntilChanged()
        // collectLatest cancels an unfinished run when a new operator arrives, and
        // distinctUntilChanged means the default date is only recomputed when the operator itself
        // changes.
        items.collectLatest { taxiOperator ->
            val partner = when (taxiOperator) {
                is OrderCart.TaxiOperator.TaxiOperatorOrdering -> taxiOperator.partner
                else -> null
            }
            // Set default date depending on current partner
            // default date should be the minimum lead time
            val timeZone = viewModel.timeZoneDisplayMapper.map(partner)
            // Earliest allowed time is now in the partner's zone plus MIN_LEAD_DURATION plus one
            // minute. With a 30-minute lead at 10:00, it is 10:31.
            val minDate = ZonedDateTime.now(
                timeZone
            ).plus(SelectTripDateViewModel.MIN_LEAD_DURATION)
                .plus(Duration.ofMinutes(1))

            // If the args has a initial date, keep it if it's after the minimum date
            // otherwise use the minimum date !
            val defaultDate = viewModel.args.initialDate?.let { requestDate ->
                if (requestDate.isEqual(minDate) || requestDate.isAfter(minDate)) {
                    requestDate.withZoneSameInstant(minDate.zone)
                } else {
                    minDate
                }
            } ?: minDate
            val stateFlow = viewModel.stateFlow
            // copy keeps every other state field. The zone is dropped, so date and time are local
            // to the partner's zone.
            stateFlow.value = stateFlow.value.copy(
                date = defaultDate.toLocalDate(),
                time = defaultDate.toLocalTime(),
                partner = partner
            )
        }
    }
}
