/*
 * Turns the splash view model's startup state into dialogs and consent callbacks while the
 * fragment's view exists. The outer collector ties collection to the view lifecycle. The middle
 * one subscribes to `startupChecks` and clears any open dialog when collection stops. The
 * innermost collector handles each emitted `SplashUiState`. It reads and writes the fragment's
 * `alertDialog` field, so at most one dialog is shown at a time.
 */
package fr.quarevan.app.ui.module.launch.splash

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.R
import kotlinx.coroutines.flow.FlowCollector
import app.ui.navigation.PreferencesCheckCallback
import app.ui.navigation.SplashErrorClickListener
import app.ui.navigation.SplashRetryClickListener

class SplashLifecycleCollector(
    private val fragment: SplashFragment
) {
    suspend operator fun invoke() {
        // Collection runs while the view lifecycle is at least CREATED and is cancelled when it
        // falls below that; if the state is reached again, a fresh collector starts.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ViewModelStateCollector(fragment).invoke()
        }
    }

    class ViewModelStateCollector(
        private val fragment: SplashFragment
    ) {
        suspend operator fun invoke() {
            val stateFlow = fragment.viewModel.startupChecks
            try {
                stateFlow.collect(UiStateEmitter(fragment))
            } finally {
                fragment.alertDialog?.dismiss()
                fragment.alertDialog = null
            }
        }

        class UiStateEmitter(
            private val fragment: SplashFragment
        ) : FlowCollector<SplashUiState> {
            override suspend fun emit(value: SplashUiState) {
                value.loadingMessageUiModel?.let {
                    when (it) {
                        is SplashUiState.LoadingMessageUiModel.DisabledAccountsUiModel -> {
                            // Repeated emissions of the same state would otherwise stack dialogs;
                            // a new one is built only when none is currently showing.
                            if (fragment.alertDialog?.isShowing != true) {
                                // Message choice: in the GP app the supplied `userFriendlyMessage`
                                // is shown as is. Otherwise the account names are inserted into a
                                // plural or singular string, e.g. ["A", "B"] gives "A, B", while
                                // one or zero names use `firstOrNull()`.
                                val message = if (it.isGpApp) {
                                    it.userFriendlyMessage
                                } else {
                                    if (it.accountNames.size > 1) {
                                        fragment.getString(R.string.dialog_message_disable_accounts_direct_044, it.accountNames.joinToString(", "))
                                    } else {
                                        fragment.getString(R.string.dialog_message_disable_account_direct_044, it.accountNames.firstOrNull())
                                    }
                                }
                                fragment.alertDialog = AlertDialog.Builder(fragment.requireActivity())
                                    .setMessage(message)
                                    .setPositiveButton(fragment.getString(R.string.global_ok), SplashErrorClickListener(fragment, it))
                                    .setCancelable(false)
                                    .create()
                                    .apply { show() }
                            }
                        }

                        is SplashUiState.LoadingMessageUiModel.SimpleMessageUiModel -> {
                            if (fragment.alertDialog?.isShowing != true) {
                                fragment.alertDialog = AlertDialog.Builder(fragment.requireActivity())
                                    .setMessage(it.message)
                                    .setPositiveButton(fragment.getString(R.string.global_ok), SplashRetryClickListener(fragment))
                                    .setCancelable(false)
                                    .create()
                                    .apply { show() }
                            }
                        }
                    }
                }

                // This runs on every emission, whether or not a dialog was shown. It registers a
                // new callback with Didomi that carries whether GDPR consent still has to be
                // asked.
                val splashScreenVisible = value.askGdprConsent
                val preferencesCheckCallback = PreferencesCheckCallback(fragment, splashScreenVisible)
                fragment.didomi.onReady(preferencesCheckCallback)
            }
        }
    }
}
