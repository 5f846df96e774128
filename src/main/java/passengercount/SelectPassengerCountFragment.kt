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
import app.injection.ActivityInjector
import app.injection.FragmentInjector
import homemap.DialogResultHandler
import app.ui.layout.PassengerBottomSheet
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.ComposeViewUtils
import ui.theme.AppTheme2 as AppTheme

class SelectPassengerCountFragment : ViewModelBottomSheet() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so dependencies exist before the fragment restores
        // its state.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            ComposeViewUtils.disposeOnLifecycleDestroyed(this)
            setContent {
                AppTheme {
                    // The sheet recomposes each time uiState emits.
                    val state = viewModel.uiState.collectAsState()
                    // Dismissing closes the sheet without confirming. Only the confirm callback
                    // leads to a result event.
                    PassengerBottomSheet(
                        state.value,
                        { dismiss() },
                        { passengerCount ->
                            viewModel.onAction(PassengerCountAction.OnSelectPassengerCount(passengerCount))
                        },
                        { viewModel.onAction(PassengerCountAction.Confirm) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed. The
        // handler receives the confirmed count.
        viewModel.events.observeEvent(viewLifecycleOwner, DialogResultHandler(this))
    }

    @Inject
    lateinit var viewModelFactory: PassengerCountViewModel.Factory

    /**
     * The delegate is lazy. viewModelFactory must be injected before the first access to
     * viewModel.
     */
    override val viewModel: PassengerCountViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because this factory returns a PassengerCountViewModel
             * whatever class is requested.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments().get(ARGS) as SelectPassengerCountArgs) as T
        }
    }
}
