/*
 * Shows the meeting point picker as a Compose bottom sheet whose state and actions go through
 * MeetingPointViewModel, which an injected factory builds from MeetingPointPickerArgs. Taps in the
 * sheet become MeetingPointEvent calls on the view model. The view model's one-shot events come
 * back as fragment results, dismissals or error dialogs. A second collector of the same UI state
 * flow shows a loading dialog while the state is Loading and hides it on Content.
 */
package app.meetingpoint

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.loading.DialogLifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import injection.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import ktx.assistedViewModels
import ktx.showDialogBuilder as showMaterialDialog
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.ComposeViewUtils
import ui.theme.AppTheme2 as AppTheme

internal class MeetingPointPickerDialogFragment : ViewModelBottomSheet<MeetingPointViewModel>() {
    @Inject
    lateinit var viewModelFactory: MeetingPointViewModel.Factory
    private lateinit var loadingDialogHelper: DialogLifecycleObserver

    /**
     * The base class already declares getViewModel(), so this getter gets another JVM name to
     * avoid a clashing signature. The factory runs lazily with the args the delegate supplies.
     */
    @get:JvmName("getMeetingPointViewModel")
    val viewModel: MeetingPointViewModel by assistedViewModels { it: MeetingPointPickerArgs ->
        viewModelFactory.create(it)
    }

    override fun getViewModel(): MeetingPointViewModel = viewModel

    override fun onAttach(context: Context) {
        // Fills viewModelFactory, which the viewModel delegate reads on first access, so this must
        // run before anything touches viewModel.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs only when the dialog is cancelled, for example by back press or an outside tap, and
        // not on dismiss(). The pick and address-change paths, which call dismiss(), therefore
        // never send this empty result.
        setFragmentResult(
            MEETING_POINT_CHANGED_CANCEL_KEY,
            Bundle()
        )
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        ComposeViewUtils.disposeOnLifecycleDestroyed(this)

        setContent {
            val uiState by viewModel.uiStateFlow.collectAsState()

            AppTheme {
                // An address change is reported under a literal request key rather than a
                // companion constant, and it closes the sheet at once.
                MeetingPointSheet(
                    onMeetingPointPicked = { point -> viewModel.onAction(MeetingPointEvent.OnMeetingPointPicked(point)) },
                    onMeetingPointTransportUpdated = { transportNumber, transportOrigin ->
                        viewModel.onAction(
                            MeetingPointEvent.OnMeetingPointTransportUpdated(
                                transportNumber = transportNumber,
                                transportOrigin = transportOrigin,
                            )
                        )
                    },
                    changeAddressField = { setFragmentResult("CHANGE_ADDRESS_REQUEST_KEY", Bundle()); dismiss() },
                    validate = { viewModel.onAction(MeetingPointEvent.Validate) },
                    onDismissBottomSheet = { dismiss() },
                    uiState = uiState,
                )

                // Re-evaluated on each recomposition. While the state is not cancellable, the
                // sheet can be neither swiped away nor dragged. The safe cast leaves both settings
                // alone if there is no dialog or it is not a BottomSheetDialog.
                val isCancellable = uiState.isCancellable
                val dialog = dialog as? BottomSheetDialog
                val behavior = dialog?.behavior

                behavior?.isHideable = isCancellable
                behavior?.isDraggable = isCancellable
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the collector below starts, since it is lateinit and bound to
        // the view lifecycle.
        loadingDialogHelper = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)
        // The picked point reaches the caller under the shared request and bundle keys. The sheet
        // then closes without triggering onCancel.
        observeEvent(viewModel.pointSelected, viewLifecycleOwner) { meetingPoint ->
            setFragmentResult(
                MEETING_POINT_CHANGED_REQUEST_KEY,
                bundleOf(MEETING_POINT_CHANGED_BUNDLE_KEY to meetingPoint)
            )
            dismiss()
        }

        observeEvent(
            liveEvent = viewModel.closeEvents,
            owner = viewLifecycleOwner,
        ) {
            dismiss()
        }

        // Error messages appear in a dialog whose OK button pops the navigation back stack.
        observeEvent(viewModel.toastMessages, viewLifecycleOwner, ::showLoadingMeetingPointsError)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view lifecycle is at least CREATED and stops when the view is
            // destroyed. This runs apart from the Compose collection above.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow.collect { state ->
                    when (state) {
                        is MeetingPointUiState.Loading -> loadingDialogHelper.show(
                            requireContext()
                        )

                        is MeetingPointUiState.Content -> loadingDialogHelper.dismiss()
                    }
                }
            }
        }
    }

    private fun showLoadingMeetingPointsError(message: String) {
        showMaterialDialog {
            setMessage(message)
            setPositiveButton(getString(fr.quarevan.app.R.string.meeting_point_confirm_dialog_ok)) { _, _ ->
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        // Fragment result keys shared with the caller of this sheet
        const val MEETING_POINT_CHANGED_REQUEST_KEY = "MEETING_POINT_CHANGED_REQUEST_KEY"
        const val MEETING_POINT_CHANGED_BUNDLE_KEY = "MEETING_POINT_CHANGED_BUNDLE_KEY"
        const val MEETING_POINT_CHANGED_CANCEL_KEY = "MEETING_POINT_CHANGED_CANCEL_KEY"
    }
}
