/*
 * Holds the drop-off sheet's state and turns its actions into one-shot events. Construction
 * happens through the assisted Factory, which supplies the args. At that point the arrival time is
 * formatted once with ArrivalTimeFormatter and stored with the address in uiState. onAction sends
 * each DropOffAction to its own Event LiveData, and observers read it through the public aliases.
 */
package dropoff

import androidx.lifecycle.MutableLiveData
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tripdetail.EstimationDetailItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event
import livedata.postEvent
import navigation.DorleNexState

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
            MutableLiveData<DropOffInfoUiModel>().apply {
                // setValue stores the model at once during construction, so uiState already holds
                // a value before any observer subscribes.
                setValue(
                    DropOffInfoUiModel(
                        uiMapper.formatter.format(args.estimatedArrivalTime),
                        args.dropOffAddress,
                    ),
                )
            }

        private val changeAddressEvent = MutableLiveData<Event<Unit>>()
        // Exposes the same LiveData instance as the private field, not a copy.
        val changeAddressEvents: MutableLiveData<Event<Unit>> = changeAddressEvent

        private val estimationDetailEvent = MutableLiveData<Event<EstimationDetailItem>>()
        internal val estimationDetailEvents: MutableLiveData<Event<EstimationDetailItem>> = estimationDetailEvent

        fun onAction(action: DropOffAction) =
            when (action) {
                DropOffAction.OnChangeDropOffAddress -> postEvent(changeAddressEvent, Unit)
                // The detail event carries the raw estimatedArrivalTime from args, not the
                // formatted string held in uiState.
                DropOffAction.OnEstimationDetail ->
                    postEvent(
                        estimationDetailEvent,
                        EstimationDetailItem.ArrivalTime(args.estimatedArrivalTime),
                    )
            }
    }
