/*
 * Shows the vehicle picker as a bottom sheet whose content is a Compose screen driven by
 * VehiclesPickerViewModel. The view model is built through a Hilt creation callback, which hands
 * the injected factory to createViewModel. createViewModel then pulls the VehiclesPickerArgs
 * stored under the "args" key of the fragment arguments. Once the view exists, the fragment waits
 * for the view model's close signal and dismisses itself.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.vehicles

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.BaseBottomSheetDialogFragment
import unnamed.fatalError
import unnamed.hch
import unnamed.observe
import unnamed.setUpFragmentView

@AndroidEntryPoint
class VehiclesPickerDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun createViewModel(
            fragment: VehiclesPickerDialogFragment,
            factory: VehiclesPickerViewModel.Factory,
        ): VehiclesPickerViewModel {
            val bundle = fragment.requireArguments()
            // API 33 added the class-typed getParcelable overload, and older versions fall back to
            // the deprecated untyped one.
            val pickerArgs = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("args", VehiclesPickerArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<VehiclesPickerArgs>("args")
            }

            // Missing or unreadable arguments are routed to fatalError instead of giving the
            // factory a null.
            return factory.create(pickerArgs ?: fatalError("VehiclesPickerDialogFragment launched without args"))
        }
    }

    /**
     * The creation callback is used only when no VehiclesPickerViewModel exists yet for this
     * fragment, and an instance that has been kept is reused as it is.
     */
    private val viewModel by viewModels<VehiclesPickerViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VehiclesPickerViewModel.Factory> { factory ->
                createViewModel(this, factory)
            }
        },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val sheetDialog = dialog as? BottomSheetDialog
        val metrics = resources.displayMetrics
        sheetDialog?.behavior?.O(metrics.heightPixels)
        sheetDialog?.behavior?.L = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val largeBottomSheetView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(hch.a)
            setContent {
                VehiclesPickerScreen(viewModel)
            }
        }

        return largeBottomSheetView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpFragmentView(this)

        // Any non-null emission closes the sheet. dismissAllowingStateLoss lets this happen even
        // after the fragment's state has been saved.
        viewModel.onCloseAction.observe(viewLifecycleOwner) {
            if (it != null) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun provideViewModel() = viewModel
}
