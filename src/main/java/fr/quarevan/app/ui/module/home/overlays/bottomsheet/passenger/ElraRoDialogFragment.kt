/*
 * Shows the passenger info edition form as Compose content inside a bottom sheet dialog.
 * ElraRoArgs are read once from the "args" argument and shared by the view model factory and the
 * composable. The dialog gets the screen height on creation, and the fragment is passed to
 * DialogFragmentSetup once its view exists.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.passenger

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

import unnamed.BaseEditPassengerInfoDialogFragment
import unnamed.DialogFragmentSetup
import unnamed.hch

/**
 * Dialog fragment that hosts the passenger info edition form
 */
@AndroidEntryPoint
public class ElraRoDialogFragment : BaseEditPassengerInfoDialogFragment<ElraRoViewModel>() {

    /**
     * lazy caches the result, so the bundle is read on first use only, either during view model
     * creation or in onCreateView, whichever comes first.
     */
    private val args: ElraRoArgs by lazy { readArgs(this) }

    override val viewModel: ElraRoViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ElraRoViewModel.Factory> { factory ->
                factory.create(args)
            }
        },
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The as? cast yields null for any dialog that is not a BottomSheetDialog, and in that
        // case the height step is skipped.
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
                ElraRoContent(args)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogFragmentSetup.setUp(this)
    }

    private companion object {
        private fun readArgs(dialogFragment: ElraRoDialogFragment): ElraRoArgs {
            val bundle = dialogFragment.requireArguments()
            // The typed getter only exists from API 33 on.
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("args", ElraRoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ElraRoArgs>("args")
            }
            // Throws IllegalArgumentException when no ElraRoArgs is stored under "args", so the
            // sheet cannot be shown without them.
            return requireNotNull(args)
        }
    }
}
