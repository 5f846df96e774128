/*
 * Bottom sheet dialog fragment that hosts the picker in a ComposeView. Injection in onAttach
 * supplies the assisted factory. The lazy viewModel passes that factory the OptionsPickerArgs
 * stored under the "ARGS" key, so the arguments must be set before first access. Picked results
 * arrive as one-shot events and are forwarded to listener, which stays null unless the caller
 * assigns it.
 */
package app.optionspicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import injection.ActivityInjector
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import injection.ActivityInjector as FragmentInjector
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme

class OptionsPickerFragment : ViewModelBottomSheet<OptionsPickerViewModel>() {

    var listener: OptionsPickerListener? = null

    @get:JvmName("getOptionsPickerViewModel")
    val viewModel: OptionsPickerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.createViewModel(requireNotNull(requireArguments().getParcelable<OptionsPickerArgs>("ARGS"))) as T
        }
    }

    override fun getViewModel(): OptionsPickerViewModel = viewModel

    @Inject
    lateinit var viewModelFactory: OptionsPickerViewModel.OptionsPickerViewModelFactory

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so that viewModelFactory is set before anything can touch
        // viewModel.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // The peek height equals the full screen height, so the sheet opens fully shown. Dragging
        // is turned off, so the sheet cannot be swiped down.
        val peekHeight = resources.displayMetrics.heightPixels
        bottomSheetDialog?.behavior?.peekHeight = peekHeight
        bottomSheetDialog?.behavior?.isDraggable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also { composeView ->
        composeView.disposeOnLifecycleDestroyed()
        composeView.setContent {
            AppTheme {
                OptionsPickerContent(
                    fragment = this@OptionsPickerFragment,
                    view = composeView
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
        // The observer is tied to the view lifecycle. If listener is null, the result is dropped.
        viewModel.results.observeEvent(viewLifecycleOwner) { result ->
            listener?.onOptionPicked(result)
        }
    }
}
