/*
 * Hosts the order-date recap as a dialog that sends user actions and lifecycle steps to the recap
 * view model as ViewEvents, and renders what the view model emits. The recap view model is built
 * with the parent's home-state and navigation view models, so all three work on state shared with
 * the home screen. The home state's map attributes set the alpha, enabled state and visibility of
 * the controls. The banner's measured height is reported back to the view model. One-shot events
 * open alert dialogs or track screens. A close event waits, then suspends until the home bottom
 * sheet is hidden.
 */
package fr.quarevan.app.ui.module.home.overlays.recap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.AnalyticsTracker
import app.home.state.HomeStateViewModel
import app.home.state.awaitBottomSheetHidden
import app.loading.DialogLifecycleObserver
import app.recap2.InformativeDialogBuilder
import app.viewbinding.viewBinding
import address.MapViewModel
import booking.viewmodel.BookingsNavigationViewModel
import com.google.android.material.card.MaterialCardView
import ktx.showAlertDialog
import fr.quarevan.app.R
import app.analytics.AnalyticsTracker.AnalyticsScreen
import fr.quarevan.app.databinding.OverlayFragmentOrderBinding
import app.errors2.GenericErrorUiModel
import javax.inject.Provider
import app.recap2.OrderRecapOverlayUiModel
import app.recap2.InformationAlertUiModel as G7ZenInformationAlertUiModel
import fr.quarevan.app.ui.module.home.overlays.recap.BookingEditContent as OrderRecapOverlayViewModel
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.observeEvent
import ui.base.ViewModelDialog
import ext.parentFragmentViewModels
import fr.quarevan.app.ui.module.home.HomeFragment
import units.Dp as Px

/**
 * Order-date recap overlay shown as a dialog. The address, home-state and navigation view models are scoped to
 * the parent fragment, so this overlay shares their instances.
 */
class OrderRecapOverlayFragment(
    orderRecapOverlayViewModelFactory: OrderRecapOverlayViewModel.Factory,
    addressViewModelFactory: MapViewModel.Factory,
    homeStateOrchestratorViewModelProvider: Provider<HomeStateViewModel>,
    navigationSharedViewModelProvider: Provider<BookingsNavigationViewModel>,
    private val tracker: AnalyticsTracker,
) : ViewModelDialog<OrderRecapOverlayViewModel>() {

    /**
     * Shows or dismisses a loading dialog tied to the view lifecycle. It is assigned in
     * onViewCreated before the loading observer that uses it is registered.
     */
    private lateinit var lifecycleHelper: DialogLifecycleObserver

    private val binding by viewBinding(OverlayFragmentOrderBinding::bind)
    override val viewModel: OrderRecapOverlayViewModel by viewModels(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    // The initializer reads the parent-scoped view models, so the parent fragment
                    // must be attached when viewModel is first accessed.
                    orderRecapOverlayViewModelFactory.create(homeStateOrchestrator, navigationSharedViewModel)
                }
            }
        },
    )
    /**
     * Owned by the parent fragment, so this instance lives in the parent's ViewModelStore and is
     * shared with it rather than tied to this dialog.
     */
    private val addressViewModel: MapViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            viewModelFactory {
                initializer { addressViewModelFactory.create(homeStateOrchestrator) }
            }
        },
    )
    private val homeStateOrchestrator: HomeStateViewModel by parentFragmentViewModels<HomeFragment, HomeStateViewModel> {
        homeStateOrchestratorViewModelProvider.get()
    }
    private val navigationSharedViewModel: BookingsNavigationViewModel by parentFragmentViewModels<HomeFragment, BookingsNavigationViewModel> {
        navigationSharedViewModelProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.overlay_fragment_order, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so the view model sees each return of the
        // overlay to the foreground.
        viewModel.onEvent(ViewEvent.Lifecycle.OnResume)
    }

    override fun onStart() {
        super.onStart()
        // On the first start the banner has not been laid out, so its height arrives later through
        // the layout listener. On later starts, the height that is already measured is re-sent
        // here.
        if (binding.orderDateSelection.isLaidOut) {
            viewModel.onEvent(
                ViewEvent.OnOrderDateBannerHeightChanged(Px(binding.orderDateSelection.measuredHeight))
            )
        }
    }

    override fun onStop() {
        // Sent before super.onStop(), while the fragment is still in the started state.
        viewModel.onEvent(ViewEvent.OnOrderRecapOverlayBecomeInvisible)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleHelper =
            DialogLifecycleObserver(viewLifecycleOwner.lifecycle)
        // The back press goes to the view model instead of the default dismissal. The callback is
        // removed together with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onEvent(ViewEvent.Back)
        }

        binding.closeButton.setOnClickListener { viewModel.onEvent(ViewEvent.Back) }

        // The close button and FAB also take isEnabled from attrs.clickable. The banner only gets
        // alpha and visibility, so it keeps its click listener even when faded.
        homeStateOrchestrator.mapAttributesPublic.observe(viewLifecycleOwner) { attrs ->
            binding.closeButton.alpha = attrs.alpha
            binding.closeButton.isEnabled = attrs.clickable
            binding.closeButton.isGone = attrs.gone

            binding.fab.alpha = attrs.alpha
            binding.fab.isEnabled = attrs.clickable
            binding.fab.isGone = attrs.gone

            binding.orderDateSelection.alpha = attrs.alpha
            binding.orderDateSelection.isGone = attrs.gone
        }

        binding.fab.setOnClickListener {
            viewModel.onEvent(ViewEvent.OnOrderDate)
        }
        binding.orderDateSelection.setOnClickListener {
            viewModel.onEvent(ViewEvent.OnOrderDate)
        }
        // Reports the banner's measured height in pixels after each layout callback. The event is
        // dropped if the view is not a MaterialCardView.
        binding.orderDateSelection.addOnLayoutChangeListener HeightMeasureListener@{ view, _, _, _, _, _, _, _, _ ->
            val card = view as? MaterialCardView ?: return@HeightMeasureListener
            viewModel.onEvent(ViewEvent.OnOrderDateBannerHeightChanged(Px(card.measuredHeight)))
        }

        // State (Recap model built from business models)
        viewModel.recapUiModelLiveData.observe(viewLifecycleOwner) { screenState ->
            showContent(state = screenState)
        }
        viewModel.warningPopupEventsLiveData.observeEvent(viewLifecycleOwner, ::showServiceLevelWarningPopup)
        viewModel.infoAlertEventsLiveData.observeEvent(viewLifecycleOwner, ::showG7ZenInformationAlert)
        viewModel.errorEventsLiveData.observeEvent(viewLifecycleOwner, ::showError)
        viewModel.analyticsEventsLiveData.observeEvent(viewLifecycleOwner, ::trackScreen)
        // The wait runs in the view lifecycle scope, so it is cancelled if the view is destroyed
        // before the delay or the bottom-sheet wait finishes.
        viewModel.closeEventsLiveData.observeEvent(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch { delayThenRefreshHomeState() }
        }
        // Mirrors the shared address view model's loading flag: true shows the helper's dialog and
        // false dismisses it.
        addressViewModel.isLoading.observe(viewLifecycleOwner) { if (it) lifecycleHelper.show(requireContext()) else lifecycleHelper.dismiss() }
    }

    private fun showContent(state: OrderRecapOverlayUiModel) {
        binding.orderDateText.text = state.text
        binding.orderDateSelection.contentDescription = state.contentDescription
    }

    /**
     * The acknowledgement sends back the never-ask-again choice together with the popup and its
     * service-level id, so the view model can tell which warning was answered.
     */
    private fun showServiceLevelWarningPopup(popup: OrderRecapOverlayViewModel.WarningPopupForServiceLevel) {
        val warningPopup = popup.warningPopup
        showAlertDialog {
            InformativeDialogBuilder(
                warningPopup,
                onPositiveButtonClick = { neverAskAgain ->
                    viewModel.onEvent(
                        ViewEvent.OnWarningPopupAcknowledged(
                            neverAskAgain,
                            warningPopup,
                            popup.serviceLevelId,
                        )
                    )
                },
            )
        }
    }

    private fun showG7ZenInformationAlert(alert: G7ZenInformationAlertUiModel) {
        showAlertDialog { InformativeDialogBuilder(alert) }
    }

    private fun showError(error: GenericErrorUiModel) {
        showAlertDialog { InformativeDialogBuilder(error) }
    }

    private fun trackScreen(screen: AnalyticsScreen) {
        // Passes both the host activity and this fragment to the tracker along with the screen.
        tracker.trackScreen(screen, requireActivity(), this)
    }

    private companion object {
        /**
         * Delay applied before waiting for the home bottom sheet to be hidden.
         */
        private val DELAY = Duration.ofMillis(750)

        /**
         * An extension on the fragment, so the companion can reach homeStateOrchestrator. It waits
         * DELAY (750 ms), then suspends in awaitBottomSheetHidden on the home state.
         */
        private suspend fun OrderRecapOverlayFragment.delayThenRefreshHomeState() {
            delay(DELAY.toMillis())
            homeStateOrchestrator.awaitBottomSheetHidden()
        }
    }
}
