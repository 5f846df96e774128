/*
 * Hosts the login screen in a dialog-style fragment whose content is a Compose view, with its view
 * model built from the injected provider. Once the view exists, it observes the view model's
 * snackbar and user events and sends back presses to the view model as an OnBackPressed event. For
 * each user event, it starts a coroutine in the view lifecycle that passes that user to
 * LoginSignInCollector.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import livedata.observeEvent
import app.logging.Logger2
import app.booking2.User
import app.ui.constraints.LoginFragmentCollector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ui.base.ViewModelDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.theme.AppTheme2 as AppTheme
import ui.compose.disposeOnLifecycleDestroyed
import credentials.CredentialService
import javax.inject.Provider

class LoginFragment internal constructor(
    private val viewModelProvider: Provider<LoginViewModel>,
    internal val logger: Logger2,
    internal val credentialHandler: CredentialService,
) : ViewModelDialog<LoginViewModel>() {

    internal var syncJob: Job? = null

    /**
     * Holds the current credential-save coroutine, so a new user event can cancel the previous one
     * before starting another.
     */
    private var credentialSaveJob: Job? = null
    /**
     * The factory calls the provider only when no view model exists yet for this fragment; later
     * lookups return the stored instance.
     */
    override val viewModel: LoginViewModel by viewModels { viewModelFactory { initializer { viewModelProvider.get() } } }
    /**
     * Enabled from creation, so while registered it takes every back press and leaves the decision
     * to the view model instead of default back navigation.
     */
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
                LoginScreenLambda(this@LoginFragment)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.snackbarEvents.observeEvent(viewLifecycleOwner, LoginFragmentCollector(this))
        viewModel.userEvents.observeEvent(viewLifecycleOwner, ::saveCredential)
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and is not left registered across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun saveCredential(user: User) {
        // Cancelling first lets only the latest user's save run, and the job also stops when the
        // view lifecycle ends.
        credentialSaveJob?.cancel()
        credentialSaveJob = viewLifecycleOwner.lifecycleScope.launch {
            LoginSignInCollector(this@LoginFragment, user).collect(this)
        }
    }
}
