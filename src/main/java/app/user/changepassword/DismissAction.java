/*
 * Whenever invoked, closes the captured ChangePasswordDialogFragment by calling its dismiss
 * method, then returns Unit.
 */
package app.user.changepassword;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the ChangePasswordDialogFragment. */
public final class DismissAction implements Function0 {
    public final ChangePasswordDialogFragment fragment;
    public DismissAction(ChangePasswordDialogFragment fragment) { this.fragment = fragment; }
    /**
     * Calls dismiss on the fragment directly, without going through the view model.
     */
    @Override public Object invoke() { fragment.dismiss(); return Unit.INSTANCE; }
}
