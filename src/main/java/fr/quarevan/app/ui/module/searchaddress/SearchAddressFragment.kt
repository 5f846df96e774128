/*
 * Shows an address search screen made of a text field, a row of category tabs and a results area
 * that holds one child panel at a time. Text edits and tab clicks become actions for
 * SearchAddressViewModel. Text edits and location updates also go to the shared
 * DestinationViewModel as map actions. Each state the view model emits rebuilds the tabs and, if
 * it carries a panel, swaps the child fragment in the results area. Child panels report back
 * through fragment results, each key routed to its own result handler.
 */
package fr.quarevan.app.ui.module.searchaddress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ui.base.StyledViewModelFragment
import ui.destination.DestinationViewModel
import javax.inject.Provider
import app.di.providers2.InjectingFragmentFactory
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentSearchAddressBinding
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView
import injection.ActivityInjector as FragmentInjector
import insets.applyTopInsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.observeEvent
import app.location.LocationSource
import app.motion.OneShotTransitionListener
import navigation.navArgs
import app.searchaddress.AddressCategory
import app.searchaddress.AddressResultHandler
import app.searchaddress.FavoriteAddressResultHandler
import app.searchaddress.PoiSelectionResultHandler
import app.searchaddress.SearchAddressUiModel
import app.searchaddress.SuggestionResultHandler
import app.searchaddress.TransitionCompleteHandler
import android.widget.Toast
import ui.destination.MapAction
import app.text.CallbackTextWatcher
import app.viewbinding.viewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.di.module.CompletionAddressFragment
import app.useraddress.UserAddressFragment
import poi.panel.PanelPoiFragment
import ui.viewmodel.fragmentViewModel

/**
 * Lets the user type an address or pick one from the category tabs.
 */
class SearchAddressFragment : StyledViewModelFragment<SearchAddressViewModel>() {
    /**
     * Created on first access with the selection context and pre-filled query from the navigation
     * arguments, so it must not be read before onAttach has injected viewModelFactory.
     */
    override val viewModel: SearchAddressViewModel by fragmentViewModel { viewModelFactory.create(navArgs.selectionContext, navArgs.preFilledQuery) }

    @Inject
    lateinit var viewModelFactory: SearchAddressViewModel.Factory

    @Inject
    internal lateinit var navigationHelper: Provider<DestinationViewModel>

    @Inject
    internal lateinit var fragmentFactory: InjectingFragmentFactory

    @Inject
    internal lateinit var interactor: LocationSource

    /**
     * Built through the injected provider. Typing and location updates are sent here as MapAction
     * values, separately from viewModel.
     */
    private val sharedViewModel: DestinationViewModel by fragmentViewModel { navigationHelper.get() }

    internal val binding by viewBinding(FragmentSearchAddressBinding::bind)

    internal val navArgs: SearchAddressNavArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that fragmentFactory is already set when
        // onCreate installs it on the child fragment manager.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate() so that restored child fragments are created by it
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_search_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyTopInsets()
        binding.iconImage.setOnClickListener { findNavController().navigateUp() }
        val motionLayout = binding.motionLayout
        // The motion layout belongs to the view, so the listener is added again each time the view
        // is recreated. The handler receives this fragment.
        motionLayout.addTransitionListener(
            OneShotTransitionListener(TransitionCompleteHandler(this@SearchAddressFragment), motionLayout)
        )
        binding.searchEdit.apply {
            // The pre-filled label is set before the watcher is attached, so it does not send a
            // QueryEdited action to either view model.
            setText(navArgs.preFilledQuery?.label)
            // Each text change sends the same string twice: once as a search action and once as a
            // map action.
            val textWatcher = CallbackTextWatcher { newText -> viewModel.handleAction(SearchAddressAction2.QueryEdited(newText.toString())); sharedViewModel.dispatch(MapAction.QueryEdited(newText.toString())) }
            addTextChangedListener(textWatcher)
            binding.backButton.setOnClickListener {
                // Clear the query without notifying the watcher
                removeTextChangedListener(textWatcher)
                // Because the watcher is detached here, neither view model hears about the cleared
                // text and both keep the last typed query.
                text.clear()
                addTextChangedListener(textWatcher)
            }
        }
        binding.tabLayout.apply {
            // Each tab type maps to the AddressCategory of the same name. The position argument is
            // not used.
            setOnTabSelectedListener { position, tabType ->
                when (tabType) {
                    SearchAddressTabLayoutView.TabType.LA_DEFENSE ->
                        viewModel.handleAction(SearchAddressAction2.TabSelected(AddressCategory.LA_DEFENSE))
                    SearchAddressTabLayoutView.TabType.OTHER_SITES ->
                        viewModel.handleAction(SearchAddressAction2.TabSelected(AddressCategory.OTHER_SITES))
                    SearchAddressTabLayoutView.TabType.AIRPORT ->
                        viewModel.handleAction(SearchAddressAction2.TabSelected(AddressCategory.AIRPORT))
                    SearchAddressTabLayoutView.TabType.TRAIN_STATION ->
                        viewModel.handleAction(SearchAddressAction2.TabSelected(AddressCategory.TRAIN_STATION))
                    SearchAddressTabLayoutView.TabType.FAVORITE ->
                        viewModel.handleAction(SearchAddressAction2.TabSelected(AddressCategory.FAVORITE))
                    SearchAddressTabLayoutView.TabType.EVENT ->
                        viewModel.handleAction(SearchAddressAction2.TabSelected(AddressCategory.EVENT))
                }
            }

            // Clicks on disabled tabs are converted with mapToUiTabType, then reported as a
            // separate action rather than as a selection.
            setOnDisabledTabClickListener { tabType ->
                viewModel.handleAction(SearchAddressAction2.DisabledTabClicked(mapToUiTabType(tabType)))
            }
        }

        // The collection runs in the view lifecycle scope. It stops when the view is destroyed and
        // starts again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch { interactor.locationFlow.collect { event -> sharedViewModel.dispatch(MapAction.LocationUpdated(event.updatedLocation)) } }

        // The observer is bound to the view lifecycle. bindUiModel therefore runs for each state
        // while the view is active.
        viewModel.state.observe(viewLifecycleOwner, ::bindUiModel)
        // One-off events are messages for the user.
        viewModel.events.observeEvent(viewLifecycleOwner) { event ->
            Toast.makeText(requireContext(), event, Toast.LENGTH_SHORT).show()
        }

        // These listeners are registered on the parent fragment manager. Each key must match the
        // one the sending fragment uses, or the result is never delivered. A pending result for a
        // key is held until this fragment is started.
        // The panels are this fragment's children: they send their results on its child fragment manager.
        childFragmentManager.setFragmentResultListener("ADD_TO_FAVORITE_REQUEST_KEY", this, FavoriteAddressResultHandler(this)::invoke)
        // Each handler is given this fragment, so results can reach the fragment's view models and
        // navigation.
        childFragmentManager.setFragmentResultListener("panel_user_address_result", this, SuggestionResultHandler(this)::invoke)
        childFragmentManager.setFragmentResultListener("panel_poi_result", this, PoiSelectionResultHandler(this)::invoke)
        childFragmentManager.setFragmentResultListener("panel_completion_address_result", this, AddressResultHandler(this)::invoke)
    }

    /**
     * The tabs are rebuilt from scratch on every state, so the tab row always mirrors
     * uiModel.tabs.
     */
    private fun bindUiModel(uiModel: SearchAddressUiModel) {
        // Clearing first stops tabs from being duplicated. For example, a state with three tabs
        // and currentTab AIRPORT ends with exactly those three tabs and AIRPORT selected.
        binding.tabLayout.clear()
        uiModel.tabs.tabs.forEach { tab -> binding.tabLayout.addTab(mapToTabLayoutType(tab.tab), tab.isEnabled, tab.tabContentDescription) }
        // If currentTab is null, no tab is selected.
        uiModel.tabs.currentTab?.let { binding.tabLayout.setSelectedTab(mapToTabLayoutType(it)) }
        // The panel in the results view: the saved addresses, or the typed words' completion list.
        when (val panel = uiModel.panel.getContentIfNotHandled()) {
            is SearchAddressAction.UserAddress -> childFragmentManager.commit {
                // replace keeps a single panel in resultsView. A panel returned as null or as any
                // other value falls to else, and the child already shown stays.
                replace(R.id.resultsView, UserAddressFragment::class.java, bundleOf("EXTRA_NAV_ARGS" to navArgs, "EXTRA_MODE" to panel.mode))
            }
            is SearchAddressAction.Completion -> childFragmentManager.commit { replace(R.id.resultsView, CompletionAddressFragment::class.java, bundleOf()) }
            is SearchAddressAction.Poi -> childFragmentManager.commit {
                replace(R.id.resultsView, PanelPoiFragment::class.java, bundleOf("EXTRA_NAV_ARGS" to navArgs, "EXTRA_MODE" to panel.mode))
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Maps each category to the tab type of the same name. The when expression is exhaustive,
         * so adding a category fails to compile until a branch exists here.
         */
        fun mapToTabLayoutType(category: AddressCategory): SearchAddressTabLayoutView.TabType {
            return when (category) {
                AddressCategory.FAVORITE -> SearchAddressTabLayoutView.TabType.FAVORITE
                AddressCategory.TRAIN_STATION -> SearchAddressTabLayoutView.TabType.TRAIN_STATION
                AddressCategory.AIRPORT -> SearchAddressTabLayoutView.TabType.AIRPORT
                AddressCategory.LA_DEFENSE -> SearchAddressTabLayoutView.TabType.LA_DEFENSE
                AddressCategory.OTHER_SITES -> SearchAddressTabLayoutView.TabType.OTHER_SITES
                AddressCategory.EVENT -> SearchAddressTabLayoutView.TabType.EVENT
            }
        }

        /**
         * Exact inverse of mapToTabLayoutType. For example, TabType.AIRPORT gives
         * AddressCategory.AIRPORT, and mapping that back returns TabType.AIRPORT.
         */
        fun mapToUiTabType(selectedTab: SearchAddressTabLayoutView.TabType): AddressCategory {
            return when (selectedTab) {
                SearchAddressTabLayoutView.TabType.FAVORITE -> AddressCategory.FAVORITE
                SearchAddressTabLayoutView.TabType.TRAIN_STATION -> AddressCategory.TRAIN_STATION
                SearchAddressTabLayoutView.TabType.AIRPORT -> AddressCategory.AIRPORT
                SearchAddressTabLayoutView.TabType.LA_DEFENSE -> AddressCategory.LA_DEFENSE
                SearchAddressTabLayoutView.TabType.OTHER_SITES -> AddressCategory.OTHER_SITES
                SearchAddressTabLayoutView.TabType.EVENT -> AddressCategory.EVENT
            }
        }
    }
}
