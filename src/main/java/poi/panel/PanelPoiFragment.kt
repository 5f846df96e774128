/*
 * Hosts the point-of-interest panel as a dialog backed by a PanelPoiViewModel. It inflates the
 * panel layout and binds it through PanelPoiBinder. It sets panel transitions when created. In
 * onViewCreated it gives the list a vertical layout manager and observes the view model's state
 * and results. State goes to PanelPoiStateObserver, and results are forwarded as a fragment
 * result.
 */
package poi.panel

import app.addresses.AddressAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.ViewModelDialog
import callbacks.FragmentViewModelCreator
import clicks.AddressClickCallback
import databinding.FragmentPanelPoiBinding
import lazyutils.lazyWithMode as lazyWith
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import fragmentcallbacks.FragmentArgsReader
import app.logging.Logger2
import transition.PanelTransition
import app.viewbinding.viewBinding
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import viewmodel.ViewModelFactoryProducer

class PanelPoiFragment(
    internal val logger: Logger2,
    val viewModelFactory: PanelPoiViewModel.Factory,
) : ViewModelDialog<PanelPoiViewModel>() {

    /**
     * Computed on first access through FragmentArgsReader and reused after that.
     */
    internal val navArgsHolder: SearchAddressNavArgs by lazy(FragmentArgsReader(this, 1))

    val binding: FragmentPanelPoiBinding by viewBinding(PanelPoiBinder)
    /**
     * Created with the fragment, not the view, so it outlives view recreation; onDestroyView
     * detaches the list's adapter.
     */
    internal val poiAdapter = AddressAdapter(AddressClickCallback(this, 1), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition stays postponed until startPostponedEnterTransition is called.
        postponeEnterTransition()
        enterTransition = PanelTransition()
        exitTransition = PanelTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_panel_poi, container, false)

    override fun onDestroyView() {
        // Clearing the adapter drops the RecyclerView's hold on the fragment-scoped adapters
        // before the view is destroyed.
        binding.listView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Observers use the view lifecycle so they stop when the view is destroyed and re-register
        // on recreation.
        // The header's city picker (app.menu3.SearchAddressViewModel and its observers) is left out
        // of the build with its chain; see build-excluded.txt.
        viewModel.state.observe(viewLifecycleOwner, PanelPoiStateObserver(this))
        viewModel.results.observe(viewLifecycleOwner, resultCallback())

    }

    /**
     * The view model is looked up in the store of the owner from FragmentHolder and built by the
     * factory wrapping FragmentViewModelCreator. LazyThreadSafetyMode.NONE means the owner lazy
     * has no synchronization, so it must be read from one thread.
     */
    override val viewModel: PanelPoiViewModel by run {
        val factoryProducer = ViewModelFactoryProducer(this, FragmentViewModelCreator(this, 1))
        val ownerLazy = lazyWith(FragmentHolder(this), LazyThreadSafetyMode.NONE)
        ViewModelLazy(
            PanelPoiViewModel::class,
            LazyStoreGetterOwner(ownerLazy),
            factoryProducer,
            LazyExtrasOwnerGetter(ownerLazy),
        )
    }

    companion object
}
