/*
 * Projects each BookingResponse from a ConfigFlow onto its scheduleItem: collecting this flow
 * collects the upstream with a collector that emits value.scheduleItem, one output per input, in
 * order.
 */
package app.repository

import app.flow.ConfigFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import usecase.BookingResponse

class StatusFlow(
    val upstream: ConfigFlow<BookingResponse>,
) : Flow<BookingResponse.ScheduleItem> {

    override suspend fun collect(collector: FlowCollector<BookingResponse.ScheduleItem>) {
        upstream.collect(StatusCollector(collector))
    }

    class StatusCollector(
        val downstream: FlowCollector<BookingResponse.ScheduleItem>,
    ) : FlowCollector<BookingResponse> {
        override suspend fun emit(value: BookingResponse) {
            downstream.emit(value.scheduleItem)
        }
    }
}
