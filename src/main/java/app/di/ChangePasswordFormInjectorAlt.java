/*
 * Copies its injector field into the factory field of a ChangePasswordDialogFragment;
 * ChangePasswordFormInjectorFactory fills that field before returning the instance.
 */
package app.di;

import app.user.changepassword.ViewModelProvider;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

public final class ChangePasswordFormInjectorAlt implements na.b_2 {
    public ViewModelProvider injector;

    @Override
    public final void a(Object component) {
        ((ChangePasswordDialogFragment) component).factory = injector;
    }
}
