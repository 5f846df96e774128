/*
 * Hosts the service-level picker as a Compose bottom sheet and forwards its callbacks to a
 * ServiceLevelViewModel. Injection in onAttach supplies the factory first. The view model is then
 * built lazily from G7ConnectServiceLevelArgs stored under "args" in the fragment arguments.
 * Selection and validation become ServiceLevelAction values, and the sheet closes only through its
 * dismiss callback.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import injection.ActivityInjector
import javax.inject.Inject
import ui.theme.AppTheme2 as AppTheme

class G7ConnectServiceLevelBottomSheetDialogFragment : ViewModelBottomSheet<ServiceLevelViewModel>() {

    @Inject
    lateinit var viewModelFactory: ServiceLevelViewModel.Factory

    /**
     * The getter is renamed so it does not clash on the JVM with the getViewModel() override.
     */
    @get:JvmName("viewModelValue") val viewModel: ServiceLevelViewModel by viewModels(
        factoryProducer = {
            // The view model reads its arguments from the saved state handle built on the fragment arguments.
            object : AbstractSavedStateViewModelFactory(
                this,
                arguments ?: throw IllegalStateException("Fragment $this has null arguments"),
            ) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    viewModelFactory.create(requireNotNull(handle.get<G7ConnectServiceLevelArgs>("args"))) as T
            }
        },
    )

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so viewModelFactory is set before anything
        // reads viewModel.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun getViewModel(): ServiceLevelViewModel = viewModel

    /**
     * Returning false blocks dismissal by back press or outside taps.
     */
    override fun isCancelable() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())
            .apply {
                disposeOnLifecycleDestroyed()
                setContent {
                    AppTheme {
                        // The sheet recomposes on each new state emitted by the view model.
                        val state by viewModel.state.collectAsState()

                        ServiceLevelSheet(
                            uiState = state,
                            onServiceLevelSelected = { id -> viewModel.onAction(ServiceLevelAction.SelectServiceLevel(id)) },
                            onValidate = { viewModel.onAction(ServiceLevelAction.Validate) },
                            onDismissBottomSheet = { dismiss() },
                        )
                    }
                }
            }
}
