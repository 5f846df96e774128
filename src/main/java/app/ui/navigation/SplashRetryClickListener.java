/*
 * Dialog click listener that sends AcknowledgeDisabledAccount to the splash view model, ignoring
 * which dialog or button fired it.
 */
package app.ui.navigation;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.launch.splash.SplashEvent;
import fr.quarevan.app.ui.module.launch.splash.SplashFragment;

public final class SplashRetryClickListener implements DialogInterface.OnClickListener {

    public final SplashFragment fragment;
    
    public SplashRetryClickListener(SplashFragment fragment) {
        this.fragment = fragment;
    }
    
     @Override // android.content.DialogInterface.OnClickListener
     public final void onClick(DialogInterface dialog, int id) {
        // A null user is passed here, whereas SplashErrorClickListener passes the fallback user
        // from its captured state.
        fragment.getViewModel().onAction(new SplashEvent.AcknowledgeDisabledAccount(null));
    }
}
