/*
 * Shows address completion results in a vertical list inside a panel whose enter transition waits
 * for the list's first layout. Query and location changes from a shared DestinationViewModel are
 * turned into CompletionEvents for this panel's own AddressSearchViewModel. That model's state
 * fills the adapter, and item taps go back to it as SelectResult. Both view models are created
 * through the injected providers on first access.
 */
package app.di.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addresses.AddressAdapter
import app.booking2.Coordinates
import app.factory.recent.FactoryUtils
import app.ui.binding.FragmentPanelCompletionAddressBinding
import app.viewbinding.ViewBindingProperty
import app.viewbinding.viewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import transition.PanelTransition
import ui.base.ViewModelDialog
import ui.destination.DestinationViewModel
import ui.destination.DestinationViewModelProvider
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyOwnerExtrasGetter
import ktx.LazyOwnerStoreGetter
import ktx.LazyStoreGetterOwner
import ktx.ParentFragmentAtDepth
import ktx.ViewModelStoreOwnerCaster
import ktx.ViewModelSupplierFourth
import ktx.ViewModelSupplierWithOwner

/**
 * Panel listing address completion results.
 */
class CompletionAddressFragment(
    @PublishedApi
    internal val viewModelProvider: ViewModelProvider,
    @PublishedApi
    internal val sharedSearchViewModelProvider: DestinationViewModelProvider,
) : ViewModelDialog<AddressSearchViewModel>() {

    /**
     * This is the store owner for the panel's own view model, resolved from FragmentHolder only
     * when first read. LazyThreadSafetyMode.NONE uses no locking, so it must only be read from one
     * thread.
     */
    private val ownerLazy = FactoryUtils.lazyWith(
        FragmentHolder(this),
        LazyThreadSafetyMode.NONE
    ) as Lazy<androidx.lifecycle.ViewModelStoreOwner>

    /**
     * This is a separate owner for the shared DestinationViewModel, so that model is kept in a
     * different store than the one viewModelDelegate uses.
     */
    private val parentLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerCaster(
            ParentFragmentAtDepth(this, 1)
        )
    )

    /**
     * Kind 0 makes the factory call viewModelProvider.get(), and ownerLazy supplies both the store
     * and the creation extras.
     */
    @PublishedApi
    internal val viewModelDelegate = ViewModelLazy(
        AddressSearchViewModel::class,
        LazyStoreGetterOwner(ownerLazy),
        ViewModelSupplierFourth(
            this,
            ViewModelMapper(this, 0) as (androidx.lifecycle.SavedStateHandle) -> androidx.lifecycle.ViewModel
        ),
        LazyExtrasOwnerGetter(ownerLazy)
    )

    /**
     * Wired the same way as viewModelDelegate, except that SharedViewModelMapper kind 0 calls
     * sharedSearchViewModelProvider.get() and parentLazy supplies the store and extras.
     */
    @PublishedApi
    internal val sharedViewModelDelegate = ViewModelLazy(
        DestinationViewModel::class,
        LazyOwnerStoreGetter(parentLazy),
        ViewModelSupplierWithOwner(
            this,
            SharedViewModelMapper(this, 0) as (androidx.lifecycle.SavedStateHandle) -> androidx.lifecycle.ViewModel
        ),
        LazyOwnerExtrasGetter(parentLazy)
    )

    /**
     * View binding delegate.
     */
    @PublishedApi
    internal val bindingDelegate:
            ViewBindingProperty<FragmentPanelCompletionAddressBinding> =
        viewBinding(PanelBindingFunction.BINDING_FACTORY)

    /**
     * Only item taps are handled here, because onActionSelected is null.
     */
    @PublishedApi
    internal val adapter = AddressAdapter(
        onAddressSelected = SelectResultForwarder(this),
        onActionSelected = null
    )

    @PublishedApi
    internal val binding: FragmentPanelCompletionAddressBinding by bindingDelegate

    /** Postpones the enter transition and sets the panel transitions. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ListSubmitLambda releases the postponed transition once the recycler has laid out a
        // submitted list, so the panel never animates in while empty.
        postponeEnterTransition()
        enterTransition = PanelTransition()
        exitTransition = PanelTransition()
    }

    /** Inflates the panel layout. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131558577, container, false)
    }

    /** Detaches the adapter before the view is destroyed. */
    override fun onDestroyView() {
        // The adapter lives as long as the fragment. It is cleared before super so the destroyed
        // RecyclerView is not kept reachable through it.
        binding.completionRecycler.adapter = null
        super.onDestroyView()
    }

    /** Sets up the list and observes the view models. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.completionRecycler.adapter = adapter
        binding.completionRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The observers use viewLifecycleOwner, so they are removed with the view and added again
        // when the view is recreated.
        sharedViewModelDelegate.value.queryUpdates.observe(
            viewLifecycleOwner,
            FunctionObserver<String> { viewModel.onAction(CompletionEvent.QueryUpdated(it)) }
        )
        sharedViewModelDelegate.value.locationUpdates.observe(
            viewLifecycleOwner,
            FunctionObserver<Coordinates> { viewModel.onAction(CompletionEvent.LocationUpdated(it)) }
        )
        // Each new state is submitted to the adapter, which starts the postponed transition after
        // layout.
        viewModel.state.observe(
            viewLifecycleOwner,
            FunctionObserver(ListSubmitLambda(this))
        )
        viewModel.events.observe(
            viewLifecycleOwner,
            FunctionObserver(ResultPublisher(this) as (PanelCompletionAddressResult) -> Unit)
        )
    }

    /**
     * The first read creates the AddressSearchViewModel through viewModelDelegate.
     */
    override val viewModel: AddressSearchViewModel get() = viewModelDelegate.value

    /**
     * Wraps a lambda as a LiveData Observer, and FunctionAdapter exposes that lambda for equality
     * checks.
     */
    private class FunctionObserver<T>(
        private val function: (T) -> Unit
    ) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = function(value)
        override fun getFunctionDelegate(): Function<*> = function
        /**
         * Two wrappers count as equal when their functions are equal, so LiveData treats the same
         * lambda wrapped twice as one observer.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        override fun hashCode(): Int = function.hashCode()
    }
}
