/*
 * Shows a dialog with two address cards and two Compose action buttons, and passes user input and
 * outside results to DalroRaViewModel through onAction. Three view models are resolved lazily: the
 * fragment's own, plus two taken from the owner yielded by ParentFragmentAtDepth(this, 3).
 * onViewCreated wires listeners and Compose content, subscribes to the view models' state and
 * events, and starts a lifecycle-bound collector of navigation messages. Each state emission
 * rebinds both cards and shows or dismisses the loading dialog.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.address.lambda.FavoriteAddressResult
import app.factory.recent.FactoryUtils
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyOwnerExtrasGetter
import ktx.LazyOwnerStoreGetter
import ktx.LazyStoreGetterOwner
import ktx.ParentFragmentAtDepth
import ktx.ViewModelStoreOwnerCaster
import ktx.ViewModelSupplierFourth
import ktx.ViewModelSupplierWithOwner
import app.home.state.ScreenPresenterFactory
import app.loading.DialogLifecycleObserver
import app.meetingpoint.MeetingPointPickerArgs
import app.dalrora.AddressSelectedHandler
import app.dalrora.AddressSelectionHandler
import app.dalrora.ConfirmDialogShower
import app.dalrora.NavigationSharedViewModelFactory
import app.dalrora.DalroRaCloseClickListener
import app.dalrora.DalroRaConfirmClickListener
import app.dalrora.DalroRaHideClickListener
import app.dalrora.DalroRaShowClickListener
import app.dalrora.DalroRaViewModelFactory
import app.dalrora.MeetingPointPickerOpener
import app.dalrora.RequireActivityProvider
import app.dalrora.UnitResultHandler
import app.dalrora.OrderResultHandler
import app.dalrora.SelectionResultHandler
import app.dalrora.ViewModelFactoryStub
import app.streetnumber.StreetNumberDecision
import app.streetnumber.StreetNumberDialog
import app.viewbinding.viewBinding
import booking.viewmodel.BookingsNavigationViewModel
import com.google.android.material.card.MaterialCardView
import fr.quarevan.app.R
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.observeEvent
import navigation.IntentLauncher
import app.searchaddress.SearchAddressResultViewModel
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed

class DalroRaFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    homeStateOrchestratorViewModelProvider: ScreenPresenterFactory,
    viewModelFactory: DalroRaViewModel.DalroRaFactory,
    private val streetNumberDialogFactory: StreetNumberDialog
) : ViewModelDialog<DalroRaViewModel>() {

    /**
     * Bound through DalroRaBindingFunction, so the first use of binding throws if the inflated
     * layout lacks any of the eight required views.
     */
    val binding by viewBinding(DalroRaBindingFunction)
    /**
     * Built once, on first read, from the RequireActivityProvider initializer; later reads reuse
     * that instance.
     */
    private val externalNavigator by lazy(RequireActivityProvider(externalNavigatorFactory, this))

    // Store and creation extras are taken from the lazily resolved owner
    private val searchAddressResultViewModel: SearchAddressResultViewModel by run {
        // The owner is looked up on first access to the view model, with no synchronization
        // (NONE), so access must stay on one thread; the same lazy feeds both the store and the
        // creation extras.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerCaster(ParentFragmentAtDepth(this, 3)))
        ViewModelLazy(
            SearchAddressResultViewModel::class,
            LazyOwnerStoreGetter(ownerLazy),
            ViewModelSupplierWithOwner(this, ViewModelFactoryStub()),
            LazyOwnerExtrasGetter(ownerLazy)
        )
    }
    /**
     * Holds the current navigation collector so that the next onViewCreated can cancel it; null
     * until the first view is created.
     */
    private var collectionJob: Job? = null

    @Suppress("MemberVisibilityCanBePrivate")
    override val viewModel: DalroRaViewModel by run {
        // The cast only checks for Lazy; the value it yields must still implement
        // ViewModelStoreOwner, or resolving the store fails on first access.
        val ownerLazy = FactoryUtils.lazyWith(FragmentHolder(this), LazyThreadSafetyMode.NONE) as Lazy<ViewModelStoreOwner>
        ViewModelLazy(
            DalroRaViewModel::class,
            LazyStoreGetterOwner(ownerLazy),
            ViewModelSupplierFourth(
                this,
                DalroRaViewModelFactory(
                    this,
                    viewModelFactory,
                    homeStateOrchestratorViewModelProvider
                )
            ),
            LazyExtrasOwnerGetter(ownerLazy)
        )
    }
    /**
     * Resolved against the same depth-3 owner as searchAddressResultViewModel, so both come from
     * that owner's store rather than this fragment's.
     */
    internal val bookingsNavigationViewModel: BookingsNavigationViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerCaster(ParentFragmentAtDepth(this, 3)))
        ViewModelLazy(
            BookingsNavigationViewModel::class,
            LazyOwnerStoreGetter(ownerLazy),
            ViewModelSupplierWithOwner(this, NavigationSharedViewModelFactory()),
            LazyOwnerExtrasGetter(ownerLazy)
        )
    }

    private lateinit var lifecycleHelper: DialogLifecycleObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is what DalroRaBindingFunction later receives, so this layout must be
        // a ConstraintLayout holding all eight bound IDs.
        return inflater.inflate(R.layout.fragment_order_launcher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before any state observer is registered, so handleLoadingDialog never sees it
        // uninitialized; it is tied to the view lifecycle and rebuilt with each new view.
        lifecycleHelper = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)

        binding.secondCard.setOnClickListener(DalroRaHideClickListener(this))
        binding.firstCard.setOnClickListener(DalroRaShowClickListener(this))
        binding.secondAddressActionButton.setOnClickListener(DalroRaConfirmClickListener(this))
        binding.firstAddressActionButton.setOnClickListener(DalroRaCloseClickListener(this))
        // Called before setContent, so whatever it configures on the ComposeView is already in
        // place when the composition is created.
        binding.orderNow.disposeOnLifecycleDestroyed()
        binding.orderNow.setContent { PrimaryActionContent() }
        binding.orderLater.disposeOnLifecycleDestroyed()
        binding.orderLater.setContent { SecondaryActionContent() }

        // Observers use viewLifecycleOwner, so they are removed with the view and added again on
        // the next onViewCreated without piling up.
        searchAddressResultViewModel.addressEvent.observeEvent(
            viewLifecycleOwner,
            AddressSelectedHandler(this)
        )
        searchAddressResultViewModel.selectionEvent.observeEvent(
            viewLifecycleOwner,
            AddressSelectionHandler(this)
        )

        with(viewModel) {
            // Two observers on the same LiveData: each state update both rebinds the address cards
            // and shows or hides the loading dialog.
            stateLiveData.observe(viewLifecycleOwner, ::showAddressContent)
            stateLiveData.observe(viewLifecycleOwner, ::handleLoadingDialog)
            errorEvent.observeEvent(viewLifecycleOwner, ::showErrorAlert)
            bookingErrorEvent.observeEvent(viewLifecycleOwner, ::showErrorDuplicateAlert)
            unitEvent.observeEvent(viewLifecycleOwner, UnitResultHandler(this@DalroRaFragment)::invoke)
            orderResultEvent.observeEvent(viewLifecycleOwner, ::showMeetingPointPicker)
            streetNumberUiState.observeEvent(viewLifecycleOwner, ConfirmDialogShower(this@DalroRaFragment))
        }

        // Restarts the collection of navigation results on every view creation
        collectionJob?.cancel()
        // lifecycleScope belongs to the fragment, not its view, so without the cancel above a
        // recreated view would add a second collector and each message would reach onAction twice.
        collectionJob = lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts a fresh collect
            // when it is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A FavoriteAddressResult, a selected trip date or a trip-date cancel each become
                // one DalroRaAction; any other message is ignored.
                bookingsNavigationViewModel.messageFlow.collect { result ->
                    when (result) {
                        is FavoriteAddressResult ->
                            viewModel.onAction(DalroRaAction.OnFavoriteAdded(result.favorite.id))
                        is SelectTripDateResult.SelectedTripDate ->
                            viewModel.onAction(DalroRaAction.OnSelectOrderDateResult(result))
                        is SelectTripDateResult.Cancel ->
                            viewModel.onAction(DalroRaAction.CancelOrder)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The drop-off address fills the first card and the pick-up address fills the second.
     */
    private fun showAddressContent(uiModel: DalroRaUiModel) {
        bindAddressItem(
            uiModel.dropOffAddress,
            binding.firstCard,
            binding.firstAddressLabel,
            binding.firstAddressActionButton
        )
        bindAddressItem(
            uiModel.pickUpAddress,
            binding.secondCard,
            binding.secondAddressLabel,
            binding.secondAddressActionButton
        )
    }

    private fun handleLoadingDialog(uiModel: DalroRaUiModel) {
        // Runs on every state emission; for example, isLoading true then false shows the dialog
        // and then dismisses it.
        if (uiModel.isLoading) lifecycleHelper.show(requireContext()) else lifecycleHelper.dismiss()
    }

    private fun showErrorAlert(error: GenericErrorUiModel) {
        OrderResultHandler(this)(error)
    }

    private fun showErrorDuplicateAlert(error: GenericErrorUiModel) {
        SelectionResultHandler(this)(error)
    }

    val streetNumberDialog get() = streetNumberDialogFactory

    /**
     * Wraps the decision in DalroRaAction.OnStreetNumber and hands it to the view model.
     */
    fun onStreetNumberDialogAction(decision: StreetNumberDecision) = viewModel.onAction(DalroRaAction.OnStreetNumber(decision))

    private fun showMeetingPointPicker(args: MeetingPointPickerArgs) {
        MeetingPointPickerOpener(this)(args)
    }

    companion object {

        /**
         * Uses no fragment state; each call sets the hint, text, description and button
         * visibility, and the icon only when one is given.
         */
        fun bindAddressItem(
            addressField: DalroRaUiModel.AddressFieldUiModel,
            card: MaterialCardView,
            label: AppCompatTextView,
            actionButton: ImageButton
        ) {
            label.setHint(addressField.hint)
            label.text = addressField.label
            card.contentDescription = addressField.contentDescription
            // When actionIconRes is null the button keeps the image it already had, for example
            // one from an earlier state or from the layout.
            addressField.actionIconRes?.let {
                actionButton.setImageResource(it)
            }
            actionButton.isVisible = addressField.isActionVisible
        }
    }
}
