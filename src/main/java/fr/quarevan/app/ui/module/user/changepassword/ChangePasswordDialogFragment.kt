/*
 * Hosts the change-password screen in a bottom sheet and connects it to its view model. Dependency
 * injection fills the factory in onAttach, and the lazily created view model reads that factory on
 * first access. onCreateDialog opens the sheet at full screen height. onCreateView renders the
 * Compose screen from the view model's state flow and passes every user action back to the view
 * model.
 */
package fr.quarevan.app.ui.module.user.changepassword

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.base.ViewModelBottomSheet
import factories.ChangePasswordViewModelFactory
import injection.ActivityInjector as FragmentInjector
import injection.ActivityInjector
import ui.theme.AppTheme2 as AppTheme
import ui.compose.disposeOnLifecycleDestroyed
import javax.inject.Inject

internal class ChangePasswordDialogFragment : ViewModelBottomSheet<ChangePasswordViewModel>() {

    @Inject
    lateinit var factory: ChangePasswordViewModelFactory

    /**
     * The JvmName is needed because the property's default JVM getter, getViewModel, would clash
     * with the overridden getViewModel() method below. The viewModels delegate creates the view
     * model on first access, so factory must be injected by then.
     */
    @get:JvmName("viewModelValue") val viewModel: ChangePasswordViewModel by viewModels { factory }

    override fun getViewModel(): ChangePasswordViewModel = viewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before anything can touch
        // the lazy viewModel.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Setting the peek height to the full display height makes the sheet open fully
            // expanded instead of partly collapsed. If the dialog is not a BottomSheetDialog, the
            // safe cast skips this step.
            val heightPixels = resources.displayMetrics.heightPixels
            (this as? BottomSheetDialog)?.behavior?.peekHeight = heightPixels
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            AppTheme {
                // collectAsState recomposes the screen each time the view model emits a new state.
                val state by viewModel.viewState.collectAsState()
                ChangePasswordScreen(
                    uiState = state,
                    onOldPasswordChange = { viewModel.onOldPasswordChange(it) },
                    onNewPasswordChange = { viewModel.onNewPasswordChange(it) },
                    onSubmit = { viewModel.onSubmit() },
                    onConfirmSuccess = { viewModel.onConfirmSuccess() },
                    onDismissError = { viewModel.onDismissError() },
                    onDismissBottomSheet = { viewModel.onDismissBottomSheet() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
    }
}
