/*
 * Hosts a dialog whose view is a fixed waiting layout and whose BriroTecViewModel is built on
 * first read of viewModel. The store owner comes lazily from this fragment, and the injected
 * factory supplies an instance when the store needs one.
 */
package app.provider3

import fr.quarevan.app.R
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelLazy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.factory.recent.FactoryUtils
import app.navigation2.BaseNavigationViewModel
import ui.base.ViewModelDialog
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth
import kotlin.LazyThreadSafetyMode

class BriroTecFragment(viewModelProvider: BriroTecViewModelFactory) : ViewModelDialog<BriroTecViewModel>() {

    private val viewModelLazy: ViewModelLazy<BriroTecViewModel> = run {
        val factoryProducer = ViewModelSupplierFourth(this) { viewModelProvider.get() }
        // LazyThreadSafetyMode.NONE skips locking, so the store owner should be resolved from one
        // thread only, normally the main thread.
        val lazy = FactoryUtils.lazyWith(FragmentHolder(this), LazyThreadSafetyMode.NONE) as Lazy<ViewModelStoreOwner>
        val clazz = BriroTecViewModel::class
        ViewModelLazy(
            clazz,
            LazyStoreGetterOwner(lazy),
            factoryProducer,
            LazyExtrasOwnerGetter(lazy)
        )
    }

    override val viewModel: BriroTecViewModel get() {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_waiting_option, container, false)
    }
}
