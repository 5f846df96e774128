/*
 * Hosts the Compose menu in a dialog and builds its view models from injected factories. It
 * observes one-shot events from the menu view model to open the login or connect destinations and
 * to pass connect-access alerts to the parent's view model. The loading state drives the Didomi
 * consent notice. One listener is added when the notice is shown and removed when it is hidden or
 * the view is destroyed. Its callback tells the menu view model that marketing consent changed.
 */
package app.menu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.g7connect.MapViewModel
import app.didomi.bridge.HideCallbackListener as DidomiEventListener
import app.didomi.bridge.HideCallbackListenerFactory as DidomiEventListenerFactory
import booking.viewmodel.BookingsNavigationViewModel
import app.g7connect.G7ConnectAccessUiModel
import io.didomi.sdk.Didomi
import livedata.observeEvent
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme
import ui.viewmodel.fragmentViewModel
import ui.viewmodel.parentViewModel

class MenuFragment(
    viewModelFactory: MenuViewModel.Factory,
    g7ConnectAccessViewModelFactory: MapViewModel.Factory,
    sharedViewModelProvider: EventProvider,
    didomiEventListenerFactory: DidomiEventListenerFactory,
    private val didomi: Didomi,
) : ViewModelDialog<MenuViewModel>() {

    /**
     * Created lazily on first access. A missing "DEEP_LINK" argument passes null. It shares the
     * navigation view model held by the parent.
     */
    override val viewModel: MenuViewModel by fragmentViewModel { viewModelFactory.create(arguments?.getParcelable("DEEP_LINK"), sharedNavigationViewModel) }

    /**
     * Not private, because ActionInvoker2 posts events on it when the menu is dismissed.
     */
    val sharedViewModel: MenuViewModel2 by parentViewModel { sharedViewModelProvider.get(MenuViewModel2::class.java) }

    private val connectAccessViewModel: MapViewModel by parentViewModel { g7ConnectAccessViewModelFactory.create(sharedNavigationViewModel) }

    private val sharedNavigationViewModel: BookingsNavigationViewModel by parentViewModel { BookingsNavigationViewModel() }

    /**
     * A single instance is kept so the same listener object can be both added and removed.
     */
    private val didomiEventListener: DidomiEventListener =
        DidomiEventListener { handleDidomiEvent() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // The ComposeView is passed down so that item taps can trigger haptic feedback
                    // on it.
                    ContentComposable(this@MenuFragment, this)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, not only the first one.
        viewModel.handleAction(MenuEvent.ViewIsDisplayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so these observers stop with the view and are registered
        // again for each new view.
        viewModel.loginEvent.observeEvent(viewLifecycleOwner) { showLoginDialog(it) }

        viewModel.connectEvent.observeEvent(viewLifecycleOwner) { navigateToConnect(it) }

        viewModel.connectAccess.observeEvent(viewLifecycleOwner, this::showG7ConnectDisable)

        // A true value shows the notice and a false value hides it.
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleShowDidomi)
    }

    override fun onDestroyView() {
        // If the notice is still showing when the view goes away, this stops consent callbacks
        // from reaching this fragment.
        didomi.removeEventListener(didomiEventListener)
        super.onDestroyView()
    }

    private fun handleShowDidomi(isDidomiV2Shown: Boolean) {
        if (isDidomiV2Shown) {
            didomi.addEventListener(didomiEventListener)
            didomi.showNotice(requireActivity())
        } else {
            didomi.removeEventListener(didomiEventListener)
            didomi.hideNotice()
        }
    }

    private fun showG7ConnectDisable(alert: G7ConnectAccessUiModel.G7ConnectAlert) {
        connectAccessViewModel.showAlert(alert)
    }

    private fun handleDidomiEvent() {
        viewModel.handleAction(MenuEvent.DidomiMarketingConsentUpdated)
    }

    private fun showLoginDialog(shouldLogin: Boolean) {
        // A false value is ignored, so nothing navigates.
        if (shouldLogin) {
            findNavController().navigate(MenuNavigationDirections.actionToLogin())
        }
    }

    private fun navigateToConnect(shouldNavigate: Boolean) {
        if (shouldNavigate) {
            findNavController().navigate(MenuNavigationDirections.actionToConnect())
        }
    }

}
