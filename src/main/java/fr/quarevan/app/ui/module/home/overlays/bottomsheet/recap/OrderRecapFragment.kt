/*
 * Shows the order recap as a bottom sheet: a header of recap cells, a list of vehicles and an
 * order button, all driven by the recap view model. onViewCreated wires clicks to view-model
 * calls, sets the sheet up to start hidden, and subscribes to the view model's state and event
 * streams for the view's lifetime. State arrives in showContent, which fills the list and header,
 * toggles the order button, error layout and loading dialog, and expands a collapsed sheet once
 * vehicles exist. Events open dialogs, pickers or navigation, and two view models shared with an
 * ancestor fragment carry home-state commands and navigation outward.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.ViewModelDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.FragmentOrderRecapBinding
import delegates.lazyWithMode
import app.loading.DialogLifecycleObserver
import fr.quarevan.app.R
import ktx.FragmentHolder
import ktx.ViewModelSupplierFourth as FragmentViewModelSupplier
import ktx.LazyExtrasOwnerGetter
import ktx.LazyOwnerExtrasGetter
import ktx.LazyOwnerStoreGetter
import ktx.LazyStoreGetterOwner
import ktx.ParentFragmentAtDepth
import ktx.ViewModelStoreOwnerCaster
import ktx.ViewModelSupplierWithOwner
import ktx.setFragmentResultListener
import launch.CoffeeInterstitialLauncher
import livedata.observeEvent
import app.logging.Logger2
import booking.viewmodel.BookingsNavigationViewModel
import app.home.state.HomeStateViewModel as HomeStateOrchestratorViewModel
import app.home.state.ScreenPresenterFactory as HomeStateOrchestratorViewModelProvider
import qrcode.VehicleQrCodeDisplayer
import recap.ActivateHomeStateCommandFunction
import recap.GeolocationConfirmationListener
import recap.HomeStateOrchestratorCreator
import app.recap.MeetingPointChangedListener
import recap.NavigationSharedViewModelCreator
import recap.ShowContentFunction as RecapContentRenderer
import app.recap.RecapPresenter
import app.recap.RecapViewModelInitializer
import app.recap.SheetStateListener
import recap.ShowAlertFunction
import recap.ShowBookingConfirmationFunction
import recap.ShowDuplicateErrorFunction
import recap.ShowErrorFunction
import recap.ShowGeolocationConfirmationFunction
import recap.ShowOptionNotAvailableAlertFunction
import recap.ShowPaymentCardAuthenticationFunction
import recap.ShowReferentErrorFunction
import app.recap.TripDurationDialogLauncher
import ui.recap.binding.RecapViewHolder
import routing.NavigationEventHandler
import sheet.ErrorDispatcher
import ui.sheet.addBottomSheetCallback
import app.text.spans.SpannableLinkHelper
import app.ordering.ui.AnimationHelper
import app.ordering.ui.OrderVehicleAdapter
import app.viewbinding.viewBinding
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.bookingconfirmation.BookingConfirmationArgs
import app.errors2.GenericErrorUiModel
import app.geolocation.confirmation.GeolocationConfirmationArgs
import app.home.ActionHomeToOrderTracking
import app.recap2.InformativeDialogBuilder
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import ktx.showAlertDialog
import util.simpleNameOf
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel as OrderRecapViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapModelListener as VehicleItemCallback

/**
 * viewModelFactory feeds the recap view model, the provider feeds the shared home-state view
 * model, and logger records each showContent state and each picker request openPicker does not
 * open.
 */
class OrderRecapFragment(
    viewModelFactory: OrderRecapViewModel.ViewModelDependencies,
    homeStateOrchestratorViewModelProvider: HomeStateOrchestratorViewModelProvider,
    val logger: Logger2,
    private val vehicleBottomSheetHeightAnimator: AnimationHelper
) : ViewModelDialog<OrderRecapViewModel>() {
    /**
     * Resolved lazily on first read from the ViewModelStore of the fragment that
     * ParentFragmentAtDepth(this, 3) returns, so every fragment using that same owner shares one
     * instance. The owner is looked up once through ownerLazy and reused for both the store and
     * the creation extras; LazyThreadSafetyMode.NONE means the first read must not race across
     * threads.
     */
    internal val homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel by run {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE, ViewModelStoreOwnerCaster(ParentFragmentAtDepth(this, 3))
        )
        ViewModelLazy(
            HomeStateOrchestratorViewModel::class,
            LazyOwnerStoreGetter(ownerLazy),
            ViewModelSupplierWithOwner(
                this, HomeStateOrchestratorCreator(homeStateOrchestratorViewModelProvider, 0)
            ),
            LazyOwnerExtrasGetter(ownerLazy)
        )
    }
    /**
     * Same owner lookup as the home-state view model, so navigation requests made here, such as
     * the payment choice in openPicker, go through the instance that ancestor holds.
     */
    internal val navigationSharedViewModel: BookingsNavigationViewModel by run {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE, ViewModelStoreOwnerCaster(ParentFragmentAtDepth(this, 3))
        )
        ViewModelLazy(
            BookingsNavigationViewModel::class,
            LazyOwnerStoreGetter(ownerLazy),
            ViewModelSupplierWithOwner(this, NavigationSharedViewModelCreator(0)),
            LazyOwnerExtrasGetter(ownerLazy)
        )
    }
    /**
     * Scoped to this fragment's own store, so it lives as long as the fragment rather than its
     * view; RecapViewModelInitializer builds it from viewModelFactory on first read.
     */
    override val viewModel: OrderRecapViewModel by run {
        val fragmentLazy = lazyWithMode(FragmentHolder(this), LazyThreadSafetyMode.NONE)
        ViewModelLazy(
            OrderRecapViewModel::class,
            LazyStoreGetterOwner(fragmentLazy),
            FragmentViewModelSupplier(this, RecapViewModelInitializer(this, viewModelFactory)),
            LazyExtrasOwnerGetter(fragmentLazy)
        )
    }
    /**
     * Bound with FragmentOrderRecapBinding::bind, which reads views from the layout onCreateView
     * inflates rather than inflating its own; read it only while the view exists.
     */
    val binding: FragmentOrderRecapBinding by viewBinding(FragmentOrderRecapBinding::bind)
    /**
     * Renders the header cells into recapInfoContainer; it gets its container and host in
     * onViewCreated and its items from each showContent.
     */
    private val recapInfoAdapter = RecapViewHolder()
    /**
     * Kept as a field, so it outlives each view and onDestroyView must detach it from the list.
     * Item callbacks go through VehicleItemCallback built on this fragment.
     */
    private val recyclerAdapter: OrderVehicleAdapter = OrderVehicleAdapter(VehicleItemCallback(this))
    /**
     * Created anew in onViewCreated for each view; showContent reads it, so showContent must not
     * run before onViewCreated.
     */
    private lateinit var lifecycleHelper: DialogLifecycleObserver

    private var errorDispatcher: ErrorDispatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment machinery adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_order_recap, container, false)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, and a RecyclerView registers itself on its adapter,
        // so the link is cleared here before the view goes away to keep the old list from staying
        // reachable.
        binding.vehicleList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Given the view's lifecycle rather than the fragment's, and replaced with a fresh helper
        // each time the view is rebuilt.
        lifecycleHelper = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)

        // Results sent under this key reach MeetingPointChangedListener built on this fragment;
        // the sender must use the same key string.
        setFragmentResultListener(
            "MEETING_POINT_CHANGED_REQUEST_KEY", MeetingPointChangedListener(this)
        )

        // Same pattern for the geolocation confirmation key, handled by
        // GeolocationConfirmationListener.
        setFragmentResultListener(
            "GEOLOCATION_CONFIRMATION_REQUEST_KEY", GeolocationConfirmationListener(this)
        )

        // The header starts empty and is filled by the first state that reaches showContent.
        recapInfoAdapter.apply {
            container = binding.recapInfoContainer
            items = emptyList()
        }
        // Header cell actions go to RecapPresenter, which wraps this fragment.
        recapInfoAdapter.host = RecapPresenter(this)

        // Back, toolbar and error-dismiss taps only forward to the view model; any resulting
        // change comes back through uiState or an event.
        binding.back.setOnClickListener {
            viewModel.onBackClicked()
        }
        binding.toolbar.setOnClickListener {
            viewModel.onToolbarClicked()
        }
        binding.errorLayout.errorDismiss.setOnClickListener {
            viewModel.dismissError()
        }
        // The warning text is built once per view: the first string as is, then the second handed
        // to SpannableLinkHelper.linkifyPart with a click that calls onCallNumberClicked.
        binding.errorMessage.text = SpannableStringBuilder().apply {
            val ordering = getString(R.string.booking_warning_l1)
            val phoneClick = getString(R.string.booking_warning_l2)
            append(ordering)
            SpannableLinkHelper.linkifyPart(
                this, phoneClick
            ) {
                viewModel.onCallNumberClicked()
            }
        }.let {
            SpannedString(it)
        }
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // call link would do nothing.
        binding.errorMessage.movementMethod = LinkMovementMethod.getInstance()
        // Starts not activated until showContent applies isOrderEnabled; the click listener still
        // fires either way and leaves the decision to onOrderButtonClicked.
        binding.btnOrder.isActivated = false
        binding.btnOrder.setOnClickListener {
            viewModel.onOrderButtonClicked()
        }

        // A peek height of 0 with hiding allowed means a collapsed sheet shows nothing;
        // showContent later expands it from collapsed once vehicles arrive.
        bottomSheetBehavior.apply {
            peekHeight = 0
            isHideable = true
            isDraggable = true
        }
        // The home-state view model is told the sheet starts hidden, matching the behaviour set
        // just above.
        homeStateOrchestratorViewModel.updateBottomSheetState(
            HomeStateOrchestratorViewModel.BottomSheetAttributes.BottomSheetState.HiddenState
        )

        // Tapping the collapser always asks for the expanded state, whatever the current one is.
        binding.sheetCollapser.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Every later state change of the sheet is reported to SheetStateListener built on this
        // fragment.
        bottomSheetBehavior.addBottomSheetCallback(onStateChanged = SheetStateListener(this))

        // The list gets the fragment-wide adapter again on each new view.
        binding.vehicleList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerAdapter
            // With change animations off, an updated vehicle row is rebound in place instead of
            // cross-faded between old and new holders.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
        }

        // Price tooltip taps go to the view model as well.
        binding.recapPriceTooltip.setOnClickListener {
            viewModel.onTooltipClicked()
        }

        // Every subscription uses viewLifecycleOwner, so it ends in onDestroyView and a rebuilt
        // view subscribes again without doubling callbacks. Most handlers wrap this fragment as
        // receiver together with the name of the member they stand for.
        viewModel.apply {
            // Warning popups go to WarningPopupFunction, which shows the dialog and reports the
            // user's answer back with OnWarningPopupAcknowledged.
            warningPopupEvents.observeEvent(
                viewLifecycleOwner,
                WarningPopupFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "showServiceLevelWarningPopup",
                    "showServiceLevelWarningPopup(Lfr/quarevan/app/ui/module/home/overlays/bottomsheet/recap/OrderRecapViewModel\$WarningPopupForVehicle;)V",
                    0
                )
            )
            // The only stream read with observe rather than observeEvent: FunctionObserver casts
            // each value to RecapViewState and passes it to RecapContentRenderer, which is given
            // showContent as its member name.
            uiState.observe(
                viewLifecycleOwner,
                FunctionObserver(
                    RecapContentRenderer(
                        1, this@OrderRecapFragment, OrderRecapFragment::class.java, "showContent",
                        "showContent(Lfr/quarevan/app/ui/module/home/overlays/bottomsheet/recap/OrderRecapUiModel;)V",
                        0
                    )
                )
            )
            // Picker requests from the header land in openPicker.
            tripDurationDialogEvent.observeEvent(
                viewLifecycleOwner,
                OpenPickerFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java, "openPicker",
                    "openPicker(Lfr/quarevan/app/ui/module/home/overlays/bottomsheet/recap/OrderRecapUiModel\$Picker;)V",
                    0
                )
            )
            // The coffee interstitial, trip-duration confirmation and navigation events go to
            // handler classes given this fragment, not to function objects naming one of its
            // members.
            coffeeInterstitialEvent.observeEvent(
                viewLifecycleOwner, CoffeeInterstitialLauncher(this@OrderRecapFragment, 1)
            )
            tripDurationConfirmation.observeEvent(
                viewLifecycleOwner, TripDurationDialogLauncher(this@OrderRecapFragment)
            )
            navigationEvent.observeEvent(
                viewLifecycleOwner, NavigationEventHandler(this@OrderRecapFragment, 2)
            )
            // Plain alerts and option-not-available messages both end in showAlert.
            alertDisplayEvent.observeEvent(
                viewLifecycleOwner,
                ShowAlertFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java, "showAlert",
                    "showAlert(Ljava/lang/String;)V", 0
                )
            )
            // The plain, referent and duplicate-booking error events go to three members that each
            // build the same InformativeDialogBuilder dialog from the error.
            errorDisplayEvent.observeEvent(
                viewLifecycleOwner,
                ShowErrorFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java, "showError",
                    "showError(Lfr/quarevan/app/ui/base/error/GenericErrorUiModel;)V", 0
                )
            )
            errorWithActionDisplayEvent.observeEvent(
                viewLifecycleOwner,
                ShowReferentErrorFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java, "showReferentError",
                    "showReferentError(Lfr/quarevan/app/ui/base/error/GenericErrorUiModel;)V", 0
                )
            )
            errorDoublonBookingDisplayEvent.observeEvent(
                viewLifecycleOwner,
                ShowDuplicateErrorFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java, "showDuplicateError",
                    "showDuplicateError(Lfr/quarevan/app/ui/base/error/GenericErrorUiModel;)V", 0
                )
            )
            optionNotAvailableDisplayEvent.observeEvent(
                viewLifecycleOwner,
                ShowOptionNotAvailableAlertFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "showOptionNotAvailableAlert",
                    "showOptionNotAvailableAlert(Ljava/lang/String;)V", 0
                )
            )
            // A booking confirmation leads to showBookingConfirmation, which leaves the recap for
            // order tracking.
            bookingConfirmationEvent.observeEvent(
                viewLifecycleOwner,
                ShowBookingConfirmationFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "showBookingConfirmation",
                    "showBookingConfirmation(Lfr/quarevan/app/ui/module/booking/confirmation/BookingConfirmationArgs;)V",
                    0
                )
            )
            // Card authentication and geolocation confirmation each go through a member that
            // builds its own request object.
            displayIxdeLixEvent.observeEvent(
                viewLifecycleOwner,
                ShowPaymentCardAuthenticationFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "showPaymentIxdeLix",
                    "showPaymentIxdeLix(Lfr/quarevan/app/ui/module/paymentcard/ixdelix/PaymentIxdeLixArgs;)V",
                    0
                )
            )
            displayVehicleQrCodeEvent.observeEvent(
                viewLifecycleOwner, VehicleQrCodeDisplayer(this@OrderRecapFragment, 3)
            )
            // Vehicles that can no longer be booked are listed in a dialog by
            // UnavailableVehiclesFunction.
            unavailableVehiclesDialogEvent.observeEvent(
                viewLifecycleOwner,
                UnavailableVehiclesFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "showUnavailableVehiclesAlert",
                    "showUnavailableVehiclesAlert(Lfr/quarevan/app/ui/module/home/overlays/bottomsheet/recap/OrderRecapUiModel\$UnavailableVehiclesAlert;)V",
                    0
                )
            )
            showGeolocationConfirmationEvent.observeEvent(
                viewLifecycleOwner,
                ShowGeolocationConfirmationFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "showGeolocationConfirmation",
                    "showGeolocationConfirmation(Lfr/quarevan/app/ui/module/home/overlays/bottomsheet/recap/geolocationconfirmation/GeolocationConfirmationArgs;)V",
                    0
                )
            )
            // Home commands from the recap view model are forwarded unchanged to the home-state
            // view model.
            homeCommandEvent.observeEvent(
                viewLifecycleOwner,
                ActivateHomeStateCommandFunction(
                    1, this@OrderRecapFragment, OrderRecapFragment::class.java,
                    "activateHomeStateCommand",
                    "activateHomeStateCommand(Lfr/quarevan/app/ui/module/home/orcherstator/HomeStateOrchestratorViewModel\$StateCommand;)V",
                    0
                )
            )
        }
    }

    /**
     * Looked up again on every read via BottomSheetBehavior.from, which throws if orderRecap is
     * not a CoordinatorLayout child with a BottomSheetBehavior; reading it needs the view to
     * exist.
     */
    val bottomSheetBehavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(binding.orderRecap)

    /**
     * Applies one full state: each call overwrites the list, header, button, error layout and
     * loading dialog, so the latest state wins.
     */
    fun showContent(model: RecapViewState) {
        logger.info(simpleNameOf(this), "showContent: $model")
        // Vehicles and header items are replaced wholesale from the model.
        recyclerAdapter.submitList(model.vehicles)
        recapInfoAdapter.items = model.header
        binding.btnOrder.isActivated = model.isOrderEnabled
        // The error layout shows exactly when model.error is non-null.
        binding.errorLayout.root.isVisible = model.error != null
        // Loading shows the helper's dialog with requireContext, so this needs the fragment
        // attached; any non-loading state dismisses it.
        if (model.isLoading) lifecycleHelper.show(requireContext()) else lifecycleHelper.dismiss()
        // The sheet opens once it has vehicles to show.
        if (model.vehicles.isNotEmpty() && bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            // For example, two vehicles with the sheet collapsed expand it; an empty list, or a
            // sheet already expanded or hidden, leaves the state as it is.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Shows message with a single OK button whose label is the platform's android.R.string.ok.
     */
    fun showAlert(message: String) {
        showAlertDialog {
            setContent(message)
            attributes.positiveButton = context.getString(android.R.string.ok)
        }
    }

    fun showError(error: GenericErrorUiModel) {
        showAlertDialog { InformativeDialogBuilder(error) }
    }

    fun showReferentError(error: GenericErrorUiModel) {
        showAlertDialog { InformativeDialogBuilder(error) }
    }

    fun showDuplicateError(error: GenericErrorUiModel) {
        showAlertDialog { InformativeDialogBuilder(error) }
    }

    /**
     * Shares the plain alert's dialog.
     */
    fun showOptionNotAvailableAlert(message: String) {
        showAlert(message)
    }

    /**
     * The ride is booked: home leaves the recap and opens the booking's tracking, with the booking
     * confirmation dialog over it.
     */
    fun showBookingConfirmation(args: BookingConfirmationArgs) {
        // Home is the same ancestor that owns the shared view models.
        val home = ParentFragmentAtDepth(this, 3).invoke()
        // The home-state view model learns that the recap finished before navigation leaves it.
        homeStateOrchestratorViewModel.handleCommand(
            HomeStateOrchestratorViewModel.HomeCommand.PreOrderCommand.FromFinishedOrderRecap
        )
        // findNavController walks up from home to the nearest NavHostFragment; only the bookingId
        // goes to order tracking.
        NavHostFragment.findNavController(home).navigate(ActionHomeToOrderTracking(OrderTrackingArgs(args.bookingId)))
        // The confirmation shows over the booking's tracking, in the activity's fragment manager, so
        // it outlives this sheet.
        app.bookingconfirmation.BookingConfirmationDialogFragment().apply {
            // The full confirmation args travel under NAV_ARGS, while tracking got only the id.
            arguments = androidx.core.os.bundleOf("NAV_ARGS" to args)
        }.show(requireActivity().supportFragmentManager, "BookingConfirmationDialog")
    }

    /** Opens the card authentication page through the first commit's request. */
    fun showPaymentIxdeLix(args: ixdelix.AuthSource) {
        // The request object gets this fragment as receiver and is called at once with the source.
        app.recap.PaymentCardAuthRequest(
            1, this, OrderRecapFragment::class.java, "showPaymentIxdeLix",
            "showPaymentIxdeLix(Lixdelix/AuthSource;)V", 0
        ).invoke(args)
    }

    /** Shows the geolocation confirmation through the first commit's request. */
    fun showGeolocationConfirmation(args: GeolocationConfirmationArgs) {
        // Built and called in one step, like the payment request above.
        app.recap.GeolocationConfirmationRequest(
            1, this, OrderRecapFragment::class.java, "showGeolocationConfirmation",
            "showGeolocationConfirmation(Lapp/geolocation/confirmation/GeolocationConfirmationArgs;)V", 0
        ).invoke(args)
    }

    /**
     * Passes the command straight through; the home-state view model decides what it does.
     */
    fun activateHomeStateCommand(command: HomeStateOrchestratorViewModel.HomeCommand) {
        homeStateOrchestratorViewModel.handleCommand(command)
    }

    /**
     * Opens the picker a header cell asks for on this sheet's child fragment manager, as
     * OrderRecapEventHandler does; the other requests are only logged.
     */
    fun openPicker(picker: RecapLayoutState.Error) {
        // Each opened request uses its own fixed tag on childFragmentManager, and listeners are
        // assigned directly on the new instance, not packed into its arguments bundle.
        when (picker) {
            is RecapLayoutState.Error.PickOptionsRequested -> app.optionspicker.OptionsPickerFragment()
                .apply {
                    arguments = androidx.core.os.bundleOf("ARGS" to picker.args)
                    listener = app.recap.RecapActionListener(this@OrderRecapFragment)
                }
                .show(childFragmentManager, "pick-options")
            is RecapLayoutState.Error.DriverInstructionsRequested -> app.booking.form.DriverInstructionsFragment()
                .apply {
                    resultListener = app.recap.RecapResultListener(this@OrderRecapFragment)
                    arguments = androidx.core.os.bundleOf("ARGS" to picker.args)
                }
                .show(childFragmentManager, "driver-instructions")
            is RecapLayoutState.Error.PassengerCountRequested -> {
                // Registered before the sheet shows, so the count it sets as its result reaches PassengerCountResultListener.
                setFragmentResultListener("SELECT_PASSENGER_COUNT_REQUEST_KEY", app.recap.PassengerCountResultListener(this))
                // Both counts from the request travel together in SelectPassengerCountArgs under
                // extra_args.
                passengercount.SelectPassengerCountFragment()
                    .apply {
                        arguments = androidx.core.os.bundleOf(
                            "extra_args" to passengercount.SelectPassengerCountArgs(picker.initialPassengerCount, picker.maxPassengerCount)
                        )
                    }
                    .show(childFragmentManager, "select-passenger-count")
            }
            is RecapLayoutState.Error.VehicleComparisonRequested -> {
                // The comparison sheet gets only its args and no listener.
                app.comparison.VehicleComparisonSheet()
                    .apply { arguments = androidx.core.os.bundleOf("ARGS" to picker.args) }
                    .show(childFragmentManager, "vehicle-comparison")
            }
            is RecapLayoutState.Error.RecapStateLoaded -> app.lorberix.picker.LorbeRixPickerDialogFragment()
                .apply {
                    // The key here is the dialog's own ARGS constant, unlike the literal keys of
                    // the other pickers; its answer goes to RecapResultListener2 on this fragment.
                    arguments = androidx.core.os.bundleOf(app.lorberix.picker.LorbeRixPickerDialogFragment.ARGS to picker.args)
                    resultListener = app.recap.RecapResultListener2(this@OrderRecapFragment)
                }
                .show(childFragmentManager, "van-size")
            // The payment choice sheet opens from home, through home's navigation; its answer comes back in home's messages.
            is RecapLayoutState.Error.PaymentChoiceRequested -> navigationSharedViewModel.navigate(app.home.ActionHomeToPaymentChoice(picker.args))
            else -> logger.info(simpleNameOf(this), "openPicker: ${picker::class.simpleName} is not built")
        }
    }
}
