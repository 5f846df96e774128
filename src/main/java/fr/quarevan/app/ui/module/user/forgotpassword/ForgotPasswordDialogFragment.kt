/*
 * Hosts the forgot-password flow as a dialog whose body is a Compose screen driven by a view
 * model. The view model is built lazily from an injected factory, the parcelable screen arguments
 * and a saved-state handle, so injection in onAttach must happen before its first access. The
 * composed screen reads the view model's state and turns each user action into a
 * ForgotPasswordEvent sent back to it. One-off message events from two observed streams are shown
 * as native alert dialogs once the view exists.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import injection.ActivityInjector
import javax.inject.Inject
import ui.base.ViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import livedata.observeEvent
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as factoryOf
import ui.theme.AppTheme2

class ForgotPasswordDialogFragment : ViewModelFragment<ForgotPasswordViewModel>() {

    @Inject
    lateinit var viewModelFactory: ForgotPasswordViewModel.ForgotPasswordViewModelFactory
    /**
     * The factory lambda runs only on the first access of the view model, after onAttach has
     * filled viewModelFactory; later accesses reuse the same instance from the fragment's store.
     */
    private val viewModelDelegate = viewModels<ForgotPasswordViewModel> {
        factoryOf { initializer { viewModelFactory.create(screenArguments(), createSavedStateHandle()) } }
    }

    override val viewModel: ForgotPasswordViewModel get() = viewModelDelegate.value

    /** The arguments that ForgotPasswordAction puts under "args". */
    private fun screenArguments(): ForgotPasswordScreenArguments =
        requireNotNull(BundleCompat.getParcelable(requireArguments(), "args", ForgotPasswordScreenArguments::class.java))

    /**
     * The viewModel property already compiles to a JVM getter named getViewModel(), so this
     * function is renamed on the JVM to avoid a signature clash.
     */
    @JvmName("viewModelOf")
    fun getViewModel(): ForgotPasswordViewModel {
        return viewModelDelegate.value
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory field is set before any later
        // lifecycle step can touch the view model.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            requireNotNull(dialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).also {
            it.disposeOnLifecycleDestroyed()
            it.setContent {
                AppTheme2 {
                    // collectAsState recomposes this block each time the view model publishes a
                    // new ui state.
                    val uiState = getViewModel().actions.collectAsState().value
                    ForgotPasswordScreen(
                        uiState = uiState,
                        onClose = remember(this@ForgotPasswordDialogFragment) {
                            { getViewModel().onEvent(ForgotPasswordEvent.Close) }
                        },
                        onEmailChanged = remember(this@ForgotPasswordDialogFragment) {
                            { input: String -> getViewModel().onEvent(ForgotPasswordEvent.OnEmailContentChanged(input)) }
                        },
                        onValidate = remember(this@ForgotPasswordDialogFragment) {
                            { getViewModel().onEvent(ForgotPasswordEvent.OnSubmit) }
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getViewModel()) {
            // Both streams are bound to the view lifecycle, so delivery stops when the view is
            // destroyed, and both end in the same plain message dialog.
            emailError.observeEvent(viewLifecycleOwner, ::showSuccessDialog)
            errorEvents.observeEvent(viewLifecycleOwner, ::showErrorDialog)
        }
    }

    private fun showSuccessDialog(message: String) = showMessage(message)

    private fun showErrorDialog(message: String) = showMessage(message)

    private fun showMessage(message: String) {
        // The OK button has a null listener, so tapping it only dismisses the alert.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
