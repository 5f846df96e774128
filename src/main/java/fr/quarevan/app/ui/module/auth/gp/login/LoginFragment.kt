package fr.quarevan.app.ui.module.auth.gp.login

import De.observeEvent
import Eb.Logger
import Ob.User
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.base.ViewModelDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.theme.AppTheme2 as AppTheme
import ui.compose.disposeOnLifecycleDestroyed
import credentials.CredentialHandler
import vi.Provider

class LoginFragment(
    private val viewModelProvider: Provider<LoginViewModel>,
    private val logger: Logger,
    private val credentialHandler: CredentialHandler,
) : ViewModelDialog<LoginViewModel>() {

    private var syncJob: Job? = null

    private var credentialSaveJob: Job? = null
    override val viewModel by viewModels { viewModelProvider }
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onAction(LoginEvent.OnBackPressed)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        this.disposeOnLifecycleDestroyed()
        setContent {
            AppTheme {
                LoginScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.snackbarEventsLive.observeEvent(viewLifecycleOwner) { event ->
            showSnackbar(message = event.message, type = event.type)
        }
        viewModel.userEventsLive.observeEvent(viewLifecycleOwner, ::saveCredential)
        // Back presses go to the view model instead of the default handling; the callback is
        // removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun saveCredential(user: User) {
        // Cancels any earlier save, so only the most recently emitted user's credentials are
        // saved.
        credentialSaveJob?.cancel()
        // Tied to the view lifecycle, so a pending save is cancelled when the view is destroyed.
        credentialSaveJob = viewLifecycleOwner.lifecycleScope.launch {
            with(credentialHandler) {
                parentFragment.saveCredential(
                    email = user.email,
                    password = user.password,
                    remember = user.remember ?: false,
                )
            }
        }
    }
}
