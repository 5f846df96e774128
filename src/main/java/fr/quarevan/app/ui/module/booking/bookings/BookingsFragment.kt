/*
 * Shows a bookings list in Compose, using the history or the upcoming view model depending on the
 * mode in the navigation arguments. Taps on the screen become BookingAction values sent through
 * handleEvent. stateFlow is collected twice: by Compose to draw the screen, and by onState to show
 * error toasts and delete confirmations. eventFlow supplies the calls to dial.
 */
package fr.quarevan.app.ui.module.booking.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import ui.base.ViewModelDialog
import app.ui.booking.BookingCardModel
import fr.quarevan.app.R
import app.booking.ui.BookingsBasePresenter
import app.booking.ui.BookingsFragmentArgs
import ui.compose.disposeOnLifecycleDestroyed
import di.InstanceProvider
import app.pipeline.ConfirmationDialogActions
import extensions.getViewLifecycleScope
import kotlinx.coroutines.launch
import lifecycle.OnStartObserver
import navigation.IntentLauncher
import ui.theme.AppTheme2 as AppTheme

class BookingsFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    historyViewModelProvider: InstanceProvider<BookingsViewModel>,
    upComingViewModelProvider: InstanceProvider<UpComingBookingsViewModel>
) : ViewModelDialog<BookingsBasePresenter>() {

    /**
     * Built lazily because requireActivity only works once the fragment is attached.
     */
    private val externalNavigator by lazy { externalNavigatorFactory.create(requireActivity()) }

    private val args by navArgs<BookingsFragmentArgs>()

    // The view model implementation depends on the mode passed in the navigation arguments
    override val viewModel: BookingsBasePresenter by viewModels {
        // The factory runs only when viewModel is first read, so the navigation arguments must be
        // available by then.
        viewModelFactory {
            initializer {
                // The when covers both BookingsMode cases; adding a mode requires a branch here.
                when (args.args.mode) {
                    BookingsMode.History -> historyViewModelProvider.get()
                    BookingsMode.UpComing -> upComingViewModelProvider.get()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            // One instance per view is passed to the screen. The first lambda reports a cancelled
            // call, and the second confirms a call with its booking id and call type.
            val confirmationDialogActions = ConfirmationDialogActions(
                { viewModel.handleEvent(BookingAction.ConfirmCallCancelled) },
                { bookingId, callType ->
                    viewModel.handleEvent(BookingAction.ConfirmCall(bookingId, callType))
                }
            )
            setContent {
                AppTheme {
                    // Recomposes the screen each time the view model publishes a new state.
                    val uiState by viewModel.stateFlow.collectAsState()
                    uiState.Content(confirmationDialogActions = confirmationDialogActions)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the scope returned by getViewLifecycleScope, so they are tied to
        // the view and not to the fragment.
        getViewLifecycleScope().launch {
            viewModel.eventFlow.collect { onEvent(it) }
        }
        getViewLifecycleScope().launch {
            viewModel.stateFlow.collect { onState(it) }
        }
        // Sends Refresh through an observer on the view lifecycle. In BookingsViewModel, Refresh
        // cancels any running page job and loads page 1.
        viewLifecycleOwner.lifecycle.addObserver(OnStartObserver { viewModel.handleEvent(BookingAction.Refresh) })
    }

    @Composable
    private fun BookingState.Content(confirmationDialogActions: ConfirmationDialogActions) {
        BookingsScreen(
            uiState = this,
            mode = args.args.mode,
            onClick = { viewModel.handleEvent(BookingAction.ShowBooking(it)) },
            onStatusTagClick = { viewModel.handleEvent(BookingAction.RateTrip(it)) },
            onActionClick = { kind, card ->
                viewModel.handleEvent(
                    when (kind) {
                        // Maps each card action kind to its BookingAction. The when covers every
                        // kind, so a new kind needs a branch here.
                        BookingCardModel.BookingAction.Kind.CALL_ASSISTANCE -> BookingAction.CallAction.Assistance(card)
                        BookingCardModel.BookingAction.Kind.CALL_DRIVER -> BookingAction.CallAction.Driver(card)
                        BookingCardModel.BookingAction.Kind.TRACK_TRIP -> BookingAction.OrderTracking(card)
                        BookingCardModel.BookingAction.Kind.EDIT -> BookingAction.EditBooking(card)
                        BookingCardModel.BookingAction.Kind.DELETE -> BookingAction.DeleteBooking(card)
                    },
                )
            },
            onRefresh = { viewModel.handleEvent(BookingAction.Refresh) },
            onLoadMore = { viewModel.handleEvent(BookingAction.LoadMore) },
            callToDriverAndAssistanceActions = confirmationDialogActions,
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
        )
    }

    /** Dials the number of a call the user confirmed. */
    private fun onEvent(phoneNumber: BookingActivity) {
        // Passes the event received from eventFlow to the launcher's dial.
        externalNavigator.dial(phoneNumber)
    }

    /** Reports a failed refresh, and asks to confirm a cancellation the user requested. */
    private fun onState(state: BookingState) {
        // Only Content states carry an error or a delete message, so Loading, Empty and Error
        // states are ignored here.
        if (state !is BookingState.Content) return
        // An empty message, for example from an error that had no text, falls back to the generic
        // bookings error string.
        state.error?.getContentIfNotHandled()?.let { message ->
            Toast.makeText(requireContext(), message.ifEmpty { getString(R.string.bookings_error_generic) }, Toast.LENGTH_LONG).show()
        }
        // Yes sends ConfirmDelete; No only closes the dialog.
        state.confirmDeleteMessage?.getContentIfNotHandled()?.let { message ->
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.booking_remove)
                .setMessage(message)
                .setPositiveButton(R.string.button_yes) { _, _ -> viewModel.handleEvent(BookingAction.ConfirmDelete) }
                .setNegativeButton(R.string.button_no, null)
                .show()
        }
    }
}
