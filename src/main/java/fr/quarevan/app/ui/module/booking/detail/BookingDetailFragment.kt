/*
 * Shows one booking in a Compose view and turns user input into BookingDetailAction calls on a
 * BookingDetailViewModel built from the bookingId in the "args" bundle entry. Three view model
 * flows drive side effects: call status strings are dialed, email params open an email, and
 * Content states may raise message or delete-confirmation dialogs. The first two are collected on
 * the fragment lifecycle from onCreate, and the state flow on the view lifecycle from
 * onViewCreated. The public on* methods are the entry points that the Compose content and the
 * handlers call back into.
 */
package fr.quarevan.app.ui.module.booking.detail

import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState as BookingDetailState
import android.os.Bundle
import app.ui.booking.AddressUiModel
import app.booking2.BookingId
import app.booking2.CallType
import app.meeting.MeetingPointId
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.bookingactions.BookingEditedResultListener
import app.navigation.bookingactions.ConfirmDialogBuilder
import app.navigation.bookingactions.DismissedResultListener
import app.navigation.bookingactions.MessageDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import livedata.observeEvent
import navigation.IntentLauncher
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ktx.showDialogBuilder
import ktx.viewLifecycleScope
import ui.theme.AppTheme2.ThemedContent

/**
 * It has constructor parameters, so it cannot be recreated through a no-argument constructor and
 * must be built by a FragmentFactory that supplies both factories.
 */
class BookingDetailFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    viewModelFactory: BookingDetailViewModel.Factory
) : ViewModelDialog<BookingDetailViewModel>() {

    /**
     * This is lazy because requireActivity throws until the fragment is attached, so the launcher
     * is created on the first dial or email emission.
     */
    private val externalNavigatorLazy = lazy { externalNavigatorFactory.create(requireActivity()) }
    /**
     * Despite its name, this holds the parsed BookingDetailArgs. requireNotNull throws if the
     * "args" entry is missing, so the fragment must be created with that entry set.
     */
    private val navigatorLazy = lazy {
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                "args",
                BookingDetailArgs::class.java
            )
        )
    }

    /**
     * The factory runs only when this fragment's store has no BookingDetailViewModel yet, so
     * bookingId is read once and the same view model survives configuration changes.
     */
    private val viewModelHolder = viewModels<BookingDetailViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navigatorLazy.value.bookingId) as T
        }
    }

    override val viewModel: BookingDetailViewModel get() = viewModelHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and stops on destroy, so
            // dial and email requests are still handled while the view is gone, for example when
            // the fragment is on the back stack.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.callStatusFlow.collect(MessageEmitter(this@BookingDetailFragment))
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventFlow.collect(NavigationEventEmitter(this@BookingDetailFragment))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent { ThemedContent { BookingDetailContent(this@BookingDetailFragment) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errorMessages.observeEvent(viewLifecycleOwner, ::showMessage)

        viewLifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Because this is tied to viewLifecycleOwner, collection ends when the view is
                // destroyed and a fresh collector starts with each new view.
                viewModel.stateFlow.collect(MessageEventCollector(this@BookingDetailFragment))
            }
        }

        setFragmentResultListener("FAVORITE_ADDRESS_REQUEST_KEY", DismissedResultListener(this))
        setFragmentResultListener("BOOKING_EDITED_REQUEST_KEY", BookingEditedResultListener(this))
    }

    /**
     * Only Content states are acted on. When both fields yield content from getContentIfNotHandled
     * in one state, the error dialog is requested before the delete confirmation.
     */
    private class MessageEventCollector(private val fragment: BookingDetailFragment) :
        FlowCollector<BookingDetailState> {
        override suspend fun emit(value: BookingDetailState) {
            if (value is BookingDetailState.Content) {
                value.errorEvent?.getContentIfNotHandled()?.let { error ->
                    fragment.showDialogBuilder(MessageDialogBuilder(error))
                }
                value.confirmDelete?.getContentIfNotHandled()?.let { confirmDelete ->
                    fragment.showDialogBuilder(
                        ConfirmDialogBuilder(
                            confirmDelete,
                            fragment
                        )
                    )
                }
            }
        }
    }

    private class MessageEmitter(private val fragment: BookingDetailFragment) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.externalNavigatorLazy.value.dial(value)
        }
    }

    private class NavigationEventEmitter(private val fragment: BookingDetailFragment) :
        FlowCollector<IntentLauncher.NavigateToEmailParam> {
        override suspend fun emit(value: IntentLauncher.NavigateToEmailParam) {
            fragment.externalNavigatorLazy.value.sendEmailFromParam(value)
        }
    }

    private fun showMessage(message: String) {
        showDialogBuilder(MessageDialogBuilder(message))
    }

    /**
     * onRetry and onRefreshButtonClick each send a new Refresh instance, so both entry points
     * reach the view model the same way.
     */
    fun onRetry() = viewModel.onAction(BookingDetailAction.Refresh())

    fun onRefreshButtonClick() = viewModel.onAction(BookingDetailAction.Refresh())

    /**
     * Selecting an address flips its favorite status. For example, an address shown with
     * isFavorite true produces RemoveFavoriteAddress with its id, and otherwise an
     * AddFavoriteAddress is built from the id and main text.
     */
    fun onAddressSelection(address: AddressUiModel, isFavorite: Boolean) {
        viewModel.onAction(
            if (isFavorite) BookingDetailAction.RemoveFavoriteAddress(address.id.orEmpty())
            else BookingDetailAction.AddFavoriteAddress(app.address2.AddressUiModel(address.id.orEmpty(), 0, address.main)),
        )
    }

    fun onMeetingPointSelected(meetingPointId: MeetingPointId) = viewModel.onAction(BookingDetailAction.WalkingGuide(meetingPointId))

    fun onActionClick(action: BookingDetailAction) = viewModel.onAction(action)

    fun onConfirmation(id: BookingId, callType: CallType) = viewModel.onAction(BookingDetailAction.ConfirmCall(id, callType))

    fun onCallTypeSelected() = viewModel.onAction(BookingDetailAction.ConfirmCallCancelled)

    /**
     * Going through the dispatcher lets any registered OnBackPressedCallback run before the
     * default back handling.
     */
    fun popBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
