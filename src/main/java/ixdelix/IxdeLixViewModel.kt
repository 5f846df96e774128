/*
 * Loads the card authentication page for a token and exposes it as screen state. It then turns the
 * page's outcome actions into one screen result. On creation and on Retry, it sets Loading, picks
 * a request source from the AuthSource variant, and folds the use case result into ErrorCallback
 * or PageCallback with kind 0. Those callbacks write _state. Close, completion and failure each go
 * through setResult, which keeps only the first result.
 */
package ixdelix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.errors2.ErrorMessageMapper
import kotlinx.coroutines.launch
import app.logging.Logger2
import navigation.DorleNexState
import app.payment.PaymentUseCase as GetAuthenticationPage
import app.navigation2.BaseNavigationViewModel

class IxdeLixViewModel @AssistedInject constructor(
    val logger: Logger2,
    private val getAuthenticationPage: GetAuthenticationPage,
    val uiMapper: FormUiModels,
    val errorUiMapper: ErrorMessageMapper,
    @Assisted
    private val args: AuthSource,
) : BaseNavigationViewModel<IxdeLixAction, DorleNexState>(logger) {

    /**
     * Public so that ErrorCallback and PageCallback can write it; the UI observes state instead.
     */
    val _state = MutableLiveData<IxdeLixState>()
    /**
     * Stays null until setResult stores the first outcome, and that null check makes the result
     * one-shot.
     */
    private val _result = MutableLiveData<IxdeLixResult>()
    val state: LiveData<IxdeLixState> = _state
    val result: LiveData<IxdeLixResult> = _result

    init {
        _state.setValue(IxdeLixState.Loading)
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            val source = when (args) {
                is AuthSource.Order -> GetAuthenticationPage.Request.Source.Booking(args.token)
                is AuthSource.G7Connect -> GetAuthenticationPage.Request.Source.PaymentCard(args.token)
            }
            // Failures go to ErrorCallback and pages go to PageCallback. Both cast their owner to
            // this view model because kind is 0.
            getAuthenticationPage.execute(GetAuthenticationPage.Request(source)).fold(
                ErrorCallback(this@IxdeLixViewModel, 0),
                PageCallback(this@IxdeLixViewModel, 0),
            )
        }
    }

    fun onAction(action: IxdeLixAction) {
        when (action) {
            IxdeLixAction.Retry -> {
                _state.setValue(IxdeLixState.Loading)
                viewModelScope.launch {
                    val source = when (args) {
                        is AuthSource.Order -> GetAuthenticationPage.Request.Source.Booking(args.token)
                        is AuthSource.G7Connect -> GetAuthenticationPage.Request.Source.PaymentCard(args.token)
                    }
                    getAuthenticationPage.execute(GetAuthenticationPage.Request(source)).fold(
                        ErrorCallback(this@IxdeLixViewModel, 0),
                        PageCallback(this@IxdeLixViewModel, 0),
                    )
                }
            }
            IxdeLixAction.Close -> setResult(IxdeLixResult.Cancel)
            is IxdeLixAction.IxdeLixCompleted -> {
                setResult(
                    IxdeLixResult.Success(
                        bookingId = action.response.bookingId,
                        clientReference = action.response.clientReference,
                        taxiPakId = action.response.taxiPakId,
                        delay = action.response.delay,
                        vehicleAttributes = action.response.vehicle?.run {
                            // When vehicle is null, run is skipped and vehicleAttributes stays
                            // null.
                            IxdeLixResult.Success.VehicleAttributes(
                                taxiCode = taxiCode,
                                brand = brand,
                                color = color,
                            )
                        },
                    ),
                )
            }
            is IxdeLixAction.IxdeLixFailure -> {
                setResult(
                    IxdeLixResult.Error(
                        errorId = action.response.errorId,
                        message = action.response.reason,
                    ),
                )
            }
        }
    }

    /**
     * Sets the screen result once; any later value is logged and ignored.
     */
    private fun setResult(result: IxdeLixResult) {
        // For example, Close followed by IxdeLixCompleted leaves Cancel, and the completion is
        // only logged.
        if (_result.value == null) {
            _result.setValue(result)
        } else {
            logger.error(message = "Screen result already set. Ignoring out of lifecycle new value : $result")
        }
    }

    /**
     * This is for assisted injections.
     */
    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies args when it creates the view model; the other constructor
         * parameters come from injection.
         */
        fun create(args: AuthSource): IxdeLixViewModel
    }
}
