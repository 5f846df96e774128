/*
 * Shows the passenger-count bottom sheet in Compose and hands the confirmed count back to the
 * screen that opened it. The view model is created lazily through an injected assisted factory
 * from the SelectPassengerCountArgs in the fragment arguments, so injection has to happen before
 * viewModel is first read. The Compose content renders uiState and forwards taps as actions. The
 * view model's events then drive returnPassengerCount.
 */
package passengercount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import injection.ActivityInjector
import injection.ActivityInjector as FragmentInjector
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.layout.PassengerBottomSheet
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme

class SelectPassengerCountFragment : ViewModelBottomSheet<PassengerCountViewModel>() {

    override fun onAttach(context: Context) {
        // Injecting here fills viewModelFactory before the view is built, since onCreateView
        // already reads viewModel.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // collectAsState recomposes the sheet on every new uiState value.
                    val state = viewModel.uiState.collectAsState()
                    PassengerBottomSheet(
                        state.value,
                        onDismissBottomSheet = { dismiss() },
                        onSelectPassengerCount = { passengerCount ->
                            viewModel.onAction(PassengerCountAction.OnSelectPassengerCount(passengerCount))
                        },
                        onValidate = { viewModel.onAction(PassengerCountAction.Confirm) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.events.observeEvent(viewLifecycleOwner) { passengerCount: Int -> returnPassengerCount(passengerCount) }
    }

    @Inject
    lateinit var viewModelFactory: PassengerCountViewModel.Factory

    /**
     * The property getter is renamed because its default JVM name, getViewModel, would clash with
     * the overriding function below.
     */
    @get:JvmName("getPassengerCountViewModel")
    val viewModel: PassengerCountViewModel by viewModels {
        // create runs only when the fragment's ViewModel store has no instance yet, so the
        // arguments are read once and the same view model survives configuration changes.
        // requireArguments throws if the fragment has no arguments, and the cast fails unless
        // extra_args holds SelectPassengerCountArgs.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments().get("extra_args") as SelectPassengerCountArgs) as T
        }
    }

    override fun getViewModel(): PassengerCountViewModel = viewModel

    /** The confirmed count goes back to the screen that opened the sheet, which then closes. */
    private fun returnPassengerCount(passengerCount: Int) {
        // The opener must listen on this request key and read the Int stored under this bundle
        // key.
        setFragmentResult("SELECT_PASSENGER_COUNT_REQUEST_KEY", bundleOf("SELECT_PASSENGER_COUNT_BUNDLE_KEY" to passengerCount))
        dismiss()
    }
}
