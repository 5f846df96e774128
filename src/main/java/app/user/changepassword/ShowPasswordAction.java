/*
 * Forwards each invocation to the captured ChangePasswordDialogFragment's view model as a
 * ChangePasswordAction.Submit, then returns Unit.
 */
package app.user.changepassword;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordAction;
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches the submit action to the ChangePasswordDialogFragment's view model.
 */
public final class ShowPasswordAction implements Function0 {
    public final ChangePasswordDialogFragment fragment;
    public ShowPasswordAction(ChangePasswordDialogFragment fragment) { this.fragment = fragment; }
    /**
     * Takes no input itself; each call sends the object held in
     * ChangePasswordAction.Submit.instance.
     */
    @Override public Object invoke() { fragment.getViewModel().onAction(ChangePasswordAction.Submit.instance); return Unit.INSTANCE; }
}
