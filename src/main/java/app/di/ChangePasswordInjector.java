package app.di;

import app.user.changepassword.ViewModelProvider;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

public final class ChangePasswordInjector implements na.b_2 {
    public ViewModelProvider injector;

    /**
     * The factory must set injector before this runs, or the fragment's factory is left null.
     */
    @Override
    public final void a(Object component) {
        ((ChangePasswordDialogFragment) component).factory = injector;
    }
}
