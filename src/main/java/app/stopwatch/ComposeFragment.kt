package app.stopwatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import compose.setUpComposeView
import factory.ExtrasProducer
import factory.FactoryProducer
import factory.OwnerProducer
import factory.StoreProducer
import fragment.BaseFragment
import ui.theme.AppTheme2 as AppTheme
import viewmodel.BaseViewModel

class ComposeFragment(viewModelProvider: ViewModelFactory) : BaseFragment() {

    @JvmField
    val viewModelLazy: ViewModelLazy<ScreenViewModel>

    init {
        // Kind 0 makes the factory build ScreenViewModel through the injected provider.
        val factoryProducer = FactoryProducer(this, ProviderLambda(viewModelProvider, 0))
        // NONE mode does no locking, so reads from several threads at once could create the owner
        // twice.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(this))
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
        setUpComposeView(composeView)
        composeView.setContent {
            AppTheme {
                val fragment = this@ComposeFragment
                // Keyed on the fragment, the action survives recomposition and is rebuilt only for
                // another fragment.
                val action = remember(fragment) { ContentAction(fragment) }
                Content(null, action)
            }
        }
        return composeView
    }

    override fun getViewModel(): BaseViewModel<*, *> {
        // The first access creates the view model, and later calls return the same instance.
        val value = viewModelLazy.value
        return value
    }
}
