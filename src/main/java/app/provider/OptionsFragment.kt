/*
 * Shows a dialog whose view model comes from the injected factory and is kept in this fragment's
 * own view model store. The init block only wires up a ViewModelLazy, so the view model is built
 * on the first read of viewModel, not when the fragment is constructed. Once the view is inflated
 * and created, top window insets are applied to its root.
 */
package app.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.factory.recent.FactoryUtils
import ui.base.ViewModelDialog
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth
import app.ui.insets.applyTopInsets
import androidx.lifecycle.ViewModelStoreOwner

class OptionsFragment(viewModelProvider: OptionsViewModelFactory) : ViewModelDialog<OptionsViewModel>() {
    private val viewModelDelegate: ViewModelLazy<OptionsViewModel>

    init {
        // The view model lives in this fragment's store and is built by the injected factory
        val factoryProducer = ViewModelSupplierFourth(this) { viewModelProvider.get() as OptionsViewModel }
        // LazyThreadSafetyMode.NONE means this owner lazy takes no lock, so the first read should
        // come from a single thread.
        val ownerLazy = FactoryUtils.lazyWith(FragmentHolder(this), LazyThreadSafetyMode.NONE) as Lazy<ViewModelStoreOwner>
        viewModelDelegate = ViewModelLazy(
            OptionsViewModel::class,
            LazyStoreGetterOwner(ownerLazy),
            factoryProducer,
            LazyExtrasOwnerGetter(ownerLazy)
        )
    }

    /**
     * Every read goes through the same ViewModelLazy, so callers share one instance from the
     * fragment's store.
     */
    public override val viewModel: OptionsViewModel
        get() = viewModelDelegate.value

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558568, container, false)
        return view
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTopInsets(view)
    }
}
