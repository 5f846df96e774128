/*
 * Hosts the booking edit screen in Compose and relays user taps to the view model. Each cell tap
 * becomes one BookingEditEvent passed to onAction, and BookingEditScreen is redrawn from uiState.
 * The view model answers through three event streams observed once the view exists. Screens go to
 * a lazily built navigator, view effects go to BookingEditEffectHandler, and finish events open a
 * confirmation dialog. Meeting point picker results come in through the two public handlers, which
 * delegate to handler objects built on this fragment.
 */
package fr.quarevan.app.ui.module.booking.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.booking.edit.BackPressAction
import app.booking.edit.BookingLoadFunction
import app.booking.edit.DismissDialogListener
import app.booking.edit.MeetingPointResultHandler
import app.booking.edit.OnBookingEditionCellActions
import app.booking.edit.OnValueChangedListener
import app.booking.edit.ResultDismissHandler
import app.brirotec.BriroTecViewModel
import fr.quarevan.app.R
import ktx.createViewModelFactory
import ktx.showDialogBuilder
import livedata.observeEvent
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme

/**
 * Built by BookingEditionFactory: the booking id comes from the "args" arguments
 * ([BookingEditionArgs]) when the view model is first created.
 */
class BookingEditionFragment(
    private val viewModelFactory: BookingEditViewModel.Factory,
    private val navigatorFactory: EditNavigator.Factory,
) : ViewModelDialog<BookingEditViewModel>() {

    /** Shared with the waiting-option sheet, which the nav host shows beside this screen and which takes it from its parent. */
    val briroTecResultViewModel: BriroTecViewModel by viewModels({ requireParentFragment() })

    /**
     * The factory lambda runs only when this fragment's view model store holds no instance yet, so
     * a recreated fragment keeps the same view model and the booking is not loaded again.
     */
    override val viewModel: BookingEditViewModel by viewModels {
        // BookingLoadFunction builds the view model from the creation input passed as it, and its
        // result is cast to BookingEditViewModel.
        createViewModelFactory { BookingLoadFunction(this, viewModelFactory)(it) as BookingEditViewModel }
    }

    /**
     * Lazy, so the factory is called on the first navigation after the view is created, and one
     * navigator then serves this fragment instance.
     */
    private val navigator by lazy { navigatorFactory.create(this) }

    /**
     * The screen has no XML layout; the view is a ComposeView made from the fragment's context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Runs on the view before its content is set.
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // uiState is collected as Compose state, so each new value recomposes
                    // BookingEditScreen with the latest state.
                    val state by viewModel.uiState.collectAsState()
                    // Back and each cell tap send a BookingEditEvent; the resulting navigation and
                    // effects come back through the streams observed in onViewCreated.
                    BookingEditScreen(
                        uiState = state,
                        onBack = { BackPressAction(this@BookingEditionFragment).invoke() },
                        actions = OnBookingEditionCellActions(
                            onDate = { viewModel.onAction(BookingEditEvent.OnDate) },
                            onPickUp = { viewModel.onAction(BookingEditEvent.OnPickUpAddress) },
                            onDropOff = { viewModel.onAction(BookingEditEvent.OnDropOffAddress) },
                            onPriceAndDuration = { viewModel.onAction(BookingEditEvent.OnPriceAndDuration) },
                            onVehicle = { viewModel.onAction(BookingEditEvent.OnVehicle) },
                            onCoffee = { viewModel.onAction(BookingEditEvent.OnCoffee) },
                            onOption = { viewModel.onAction(BookingEditEvent.OnOption) },
                            onBriroTec = { viewModel.onAction(BookingEditEvent.OnBriroTec) },
                            onPassenger = { viewModel.onAction(BookingEditEvent.OnPassenger) },
                            onPassengerPhone = { viewModel.onAction(BookingEditEvent.OnPassengerPhone) },
                            onDriverInstruction = { viewModel.onAction(BookingEditEvent.OnDriverInstructions) },
                            onPaymentChoice = { viewModel.onAction(BookingEditEvent.OnPaymentChoice) },
                            onTermsOfUse = { viewModel.onAction(BookingEditEvent.OnTermsOfUse) },
                            onValidate = object : OnValueChangedListener {
                                // An empty number is passed as null: "" gives Validate(option,
                                // null), while "12" gives Validate(option, "12").
                                override fun onValueChanged(number: String, option: Boolean) =
                                    viewModel.onAction(BookingEditEvent.Validate(option, number.ifEmpty { null }))
                            },
                        ),
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner, so these observers stop when the view is
        // destroyed while the view model lives on. Each screen event is handed to the navigator,
        // and the first one creates it.
        viewModel.screens.observeEvent(viewLifecycleOwner) { navigator.navigate(it) }
        // One handler object, built on this fragment, receives every view effect.
        viewModel.viewEffects.observeEvent(viewLifecycleOwner, BookingEditEffectHandler(this))
        // A vehicle that can't take the booking's option: the change is confirmed (DismissDialogListener) or cancelled.
        viewModel.finishEvents.observeEvent(viewLifecycleOwner) {
            showDialogBuilder {
                setTitle(R.string.booking_dialog_modify_booking_title)
                setPositiveButton(R.string.booking_edition_dialog_dismiss, DismissDialogListener(this@BookingEditionFragment))
                // A null listener leaves the cancel button only closing the dialog, so the booking
                // stays as it was.
                setNegativeButton(R.string.global_action_cancel, null)
            }
        }
    }

    /** The meeting point picker's choice, under the picker's result key. */
    fun handlePickMeetingPointResult(key: String, bundle: Bundle) = MeetingPointResultHandler(this)(key, bundle)

    /** The meeting point picker's address button: the pick-up address is changed instead. */
    fun handleChangeAddress(key: String, bundle: Bundle) = ResultDismissHandler(this)(key, bundle)
}
