/*
 * Each time it is invoked, sends ChangePasswordAction.DismissError to the captured dialog
 * fragment's view model and returns Unit.
 */
package app.user.changepassword;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordAction;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorAction implements Function0 {
    public final ChangePasswordDialogFragment fragment;
    public ShowErrorAction(ChangePasswordDialogFragment fragment) { this.fragment = fragment; }
    /**
     * The view model is fetched through getViewModel on every call.
     */
    @Override public Object invoke() { fragment.getViewModel().onAction(ChangePasswordAction.DismissError.instance); return Unit.INSTANCE; }
}
