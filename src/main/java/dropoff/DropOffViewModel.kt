package dropoff

import androidx.lifecycle.P_2
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tripdetail.EstimationDetailItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event
import livedata.postEvent
import navigation.DorleNexState

/**
 * Assisted injection: args are supplied per screen through Factory, and the other dependencies
 * come from the graph.
 */
class DropOffViewModel
    @AssistedInject
    constructor(
        logger: Logger2,
        uiMapper: ArrivalTimeFormatter,
        @Assisted private val args: DropOffInfoArgs,
    ) : BaseNavigationViewModel<DropOffAction, DorleNexState>(logger) {
        @AssistedFactory
        interface Factory {
            fun create(args: DropOffInfoArgs): DropOffViewModel
        }

        // LIVEDATA
        val uiState =
            P_2<DropOffInfoUiModel>().apply {
                // Built once from args at construction; format throws DateTimeException if the
                // time lacks a field the pattern needs.
                k(
                    DropOffInfoUiModel(
                        uiMapper.formatter.format(args.estimatedArrivalTime),
                        args.dropOffAddress,
                    ),
                )
            }

        private val changeAddressEvent = P_2<Event<Unit>>()
        val changeAddressEvents: P_2<Event<Unit>> = changeAddressEvent

        private val estimationDetailEvent = P_2<Event<EstimationDetailItem>>()
        val estimationDetailEvents: P_2<Event<EstimationDetailItem>> = estimationDetailEvent

        override fun onAction(action: DropOffAction) =
            when (action) {
                DropOffAction.OnChangeDropOffAddress -> postEvent(changeAddressEvent, Unit)
                // Sends the raw arrival time rather than the formatted string, so the receiver
                // gets the unformatted value.
                DropOffAction.OnEstimationDetail ->
                    postEvent(
                        estimationDetailEvent,
                        EstimationDetailItem.ArrivalTime(args.estimatedArrivalTime),
                    )
            }
    }
