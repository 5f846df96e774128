/*
 * Shows the driver instructions form as Compose content inside a bottom sheet dialog. The view
 * model is built through Hilt's creation callback, which reads DriverInstructionsArgs from the
 * fragment's arguments under the key "args" and hands them to the factory. onCreateDialog passes
 * the screen height to the sheet behavior before any view exists, and onViewCreated passes the
 * fragment to DialogFragmentSetup after the base setup.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.driverinstructions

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

import unnamed.BaseDriverInstructionsDialogFragment
import unnamed.DialogFragmentSetup
import unnamed.hch

/**
 * Dialog fragment that hosts the Compose driver instructions form.
 */
@AndroidEntryPoint
public class DriverInstructionsDialogFragment : BaseDriverInstructionsDialogFragment<DriverInstructionsViewModel>() {

    /**
     * The delegate is lazy, so the extras producer only runs when the view model is first created;
     * arguments must already be set on the fragment by then.
     */
    override val viewModel: DriverInstructionsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DriverInstructionsViewModel.Factory> { factory ->
                createViewModel(this, factory)
            }
        },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The as? cast yields null for any dialog that is not a BottomSheetDialog, and in that
        // case the height step is skipped and the dialog is returned as is.
        val height = resources.displayMetrics.heightPixels
        (dialog as? BottomSheetDialog)?.behavior?.O(height)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(hch.a)
            setContent {
                DriverInstructionsContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogFragmentSetup.setUp(this)
    }

    private companion object {

        private fun createViewModel(
            dialogFragment: DriverInstructionsDialogFragment,
            factory: DriverInstructionsViewModel.Factory,
        ): DriverInstructionsViewModel {
            val bundle = dialogFragment.requireArguments()
            // The typed getter only exists from API 33 on.
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("args", DriverInstructionsArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<DriverInstructionsArgs>("args")
            }

            // requireNotNull throws IllegalArgumentException when the bundle has no
            // DriverInstructionsArgs under "args", and requireArguments throws when the fragment
            // has no arguments at all.
            return factory.create(requireNotNull(args))
        }
    }
}
