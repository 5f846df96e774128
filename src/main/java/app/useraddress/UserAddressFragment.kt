/*
 * Dialog fragment that lists the user's stored addresses and reports the choice back through
 * fragment results. Its view model is built lazily from the arguments: the search mode comes from
 * EXTRA_MODE, and the selection and location contexts come from the nav args read by
 * NavArgsSupplier. The list adapter's clicks and each onStart refresh are sent to the view model
 * as actions. Its live data then fills the list, starts the postponed enter transition and sets
 * the two fragment results.
 */
package app.useraddress

import app.addresses.AddressAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.ViewModelDialog
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentPanelUserAddressBinding
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import livedata.observeEvent
import androidx.fragment.app.setFragmentResult
import transition.PanelTransition
import app.viewbinding.viewBinding
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import viewmodel.ViewModelFactoryProducer

class UserAddressFragment(
    private val viewModelFactory: SearchAddressViewModel.Factory
) :

    ViewModelDialog<SearchAddressViewModel>()
    {
    /**
     * Lazy, so the arguments bundle is read only on first use, after it has been attached. Index 0
     * picks the nav args branch.
     */
    private val navArgs = lazy(NavArgsSupplier(this, 0))
    override val viewModel: SearchAddressViewModel by run {
        // Runs only when the view model is first created, so the arguments must be set by then. A
        // missing EXTRA_MODE fails requireNotNull.
        val factoryProducer = ViewModelFactoryProducer(this) {
            val bundle = requireArguments()
            val searchMode: SearchMode = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("EXTRA_MODE", SearchMode::class.java)
                } else {
                    bundle.getSerializable("EXTRA_MODE") as SearchMode?
                }
            )
            val selectionContext = (navArgs.value as SearchAddressNavArgs).selectionContext
            val locationContext = (navArgs.value as SearchAddressNavArgs).locationContext
            viewModelFactory.create(searchMode, selectionContext, locationContext)
        }
        // One lazy owner is shared by both the store getter and the extras getter.
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
        ViewModelLazy(
            SearchAddressViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner)
        )
    }

    private val binding:FragmentPanelUserAddressBinding by viewBinding(FragmentPanelUserAddressBinding::bind)
    /**
     * Built when the fragment is constructed; its callbacks read viewModel only when a row is
     * clicked.
     */
    private val adapter = AddressAdapter(
        onActionSelected = { address -> viewModel.onAction(PanelUserAddressAction.SelectAction(address)) },
        onAddressSelected = { result -> viewModel.onAction(PanelUserAddressAction.SelectResult(result)) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the enter transition until the first list state has been laid out in the observer
        // in onViewCreated.
        postponeEnterTransition()
        enterTransition = PanelTransition()
        exitTransition = PanelTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_panel_user_address, container, false)
        return view
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached here to let the destroyed
        // view be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the panel reloads the list.
        viewModel.onAction(PanelUserAddressAction.RefreshContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.items)
            // Start the postponed transition once the list has been laid out.
            if (binding.recyclerView.isLaidOut && !binding.recyclerView.isLayoutRequested) startPostponedEnterTransition() else binding.recyclerView.doOnNextLayout { startPostponedEnterTransition() }
        }
        // Each chosen Favorite is wrapped in PanelUserAddressResult under the key "result" for the
        // panel_user_address_result listener.
        viewModel.selectedAddressEventsLiveData.observe(viewLifecycleOwner) { favorite ->
            setFragmentResult("panel_user_address_result", bundleOf("result" to PanelUserAddressResult(favorite)))
        }
        // Passes the view model's shortcut args on to the add-to-favorite request listener.
        viewModel.shortcutEventsLiveData.observeEvent(viewLifecycleOwner) { args ->
            setFragmentResult("ADD_TO_FAVORITE_REQUEST_KEY", bundleOf("ADD_TO_FAVORITE_ADDRESS_TYPE" to args))
        }
    }

    companion object
}
