/*
 * Casts the target to ChangePasswordDialogFragment and assigns its ChangePasswordViewModelFactory
 * field to the target's factory field; a field that was never set is copied as null.
 */
package app.di;

import factories.ChangePasswordViewModelFactory;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

public final class ChangePasswordInjector implements androidinjection.AndroidInjector<Object> {
    public ChangePasswordViewModelFactory injector;

    @Override
    public final void inject(Object component) {
        ((ChangePasswordDialogFragment) component).factory = injector;
    }
}
