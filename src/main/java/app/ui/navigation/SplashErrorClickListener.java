/*
 * Dialog button listener for the disabled-accounts state. A click acknowledges the disabled
 * account and passes the captured state's fallback user to the splash view model.
 */
package app.ui.navigation;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.launch.splash.SplashEvent;
import fr.quarevan.app.ui.module.launch.splash.SplashFragment;
import fr.quarevan.app.ui.module.launch.splash.SplashUiState;

public final class SplashErrorClickListener implements DialogInterface.OnClickListener {

    public final SplashFragment fragment;
    public final SplashUiState.LoadingMessageUiModel.DisabledAccountsUiModel errorState;
    
    public SplashErrorClickListener(SplashFragment fragment, SplashUiState.LoadingMessageUiModel.DisabledAccountsUiModel errorState) {
        this.fragment = fragment;
        this.errorState = errorState;
    }

     @Override // android.content.DialogInterface.OnClickListener
     public final void onClick(DialogInterface dialog, int id) {
        // The fallback user is read at click time, not at construction. The dialog and id
        // arguments are ignored, so every button wired to this listener acts the same.
        fragment.getViewModel().onAction(new SplashEvent.AcknowledgeDisabledAccount(errorState.getFallbackUser()));
    }
}
