/*
 * Hosts a Compose screen in a dialog fragment whose ScreenViewModel is created lazily. The init
 * block builds a ViewModelLazy from a shared store-and-extras owner and from a factory that
 * delegates to ViewModelFactory. onCreateView returns a ComposeView that renders Content inside
 * the theme and is disposed when the lifecycle is destroyed. The viewModel getter resolves the
 * lazy on its first read.
 */
package app.stopwatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import ui.compose.disposeOnLifecycleDestroyed
import ktx.LazyExtrasOwnerGetter as ExtrasProducer
import ktx.ViewModelSupplierFourth as FactoryProducer
import ktx.FragmentHolder as OwnerProducer
import ktx.LazyStoreGetterOwner as StoreProducer
import ui.base.ViewModelDialog
import ui.theme.AppTheme2 as AppTheme

class ComposeFragment(viewModelProvider: ViewModelFactory) : ViewModelDialog<ScreenViewModel>() {

    @JvmField
    val viewModelLazy: ViewModelLazy<ScreenViewModel>

    init {
        // ProviderLambda with kind 0 ignores the SavedStateHandle and returns a new model from
        // viewModelProvider.get().
        val factoryProducer = FactoryProducer(this) { ProviderLambda(viewModelProvider, 0)(it) as ScreenViewModel }
        // With NONE, the owner is resolved once on first use, without locking, and both the store
        // and the extras producers share it.
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE, OwnerProducer(this))
        viewModelLazy = ViewModelLazy(
            ScreenViewModel::class,
            StoreProducer(owner),
            factoryProducer,
            ExtrasProducer(owner),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.disposeOnLifecycleDestroyed()
        composeView.setContent {
            AppTheme {
                val fragment = this@ComposeFragment
                Content(Modifier)
            }
        }
        return composeView
    }

    override val viewModel: ScreenViewModel get() {
        val value = viewModelLazy.value
        return value
    }
}
