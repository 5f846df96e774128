/*
 * Dialog fragment whose UI is written in Compose and backed by an OverlayViewModel. The view model
 * is created lazily through a saved-state factory that returns the ServiceFactory's instance. The
 * view is a ComposeView that shows OverlayContent inside the app theme and hands it this fragment.
 */
package caltalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.beacon.ServiceFactory
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2

class CaltaLinFragment(
    private val viewModelProvider: ServiceFactory
) : ViewModelDialog<OverlayViewModel>() {
    /**
     * The factory casts whatever viewModelProvider returns, so it must produce an
     * OverlayViewModel, or the first access of this property fails with ClassCastException.
     */
    override val viewModel: OverlayViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this@CaltaLinFragment, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = viewModelProvider.get() as T
            }
        }
    )
    /**
     * Returns the same view model instance, upcast to its navigation base type.
     */
    fun viewModel(): BaseNavigationViewModel<Unit, DorleNexState> {
        return viewModel
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.disposeOnLifecycleDestroyed()
        composeView.setContent {
            AppTheme2.ThemedContent {
                OverlayContent(this@CaltaLinFragment)
            }
        }
        return composeView
    }
}
