/*
 * Hands the ViewModelProvider in its public injector field to a ChangePasswordDialogFragment's
 * factory field, so that field must be set before use.
 */
package app.di;

import app.user.changepassword.ViewModelProvider;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

public final class ChangePasswordFormInjector implements na.b_2 {
    public ViewModelProvider injector;

    @Override
    public final void a(Object component) {
        ((ChangePasswordDialogFragment) component).factory = injector;
    }
}
