/*
 * Wraps a ChangePasswordDialogFragment so that invoking this no-argument callback dismisses it,
 * the same behaviour as DismissAction.
 */
package app.user.changepassword;

import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the ChangePasswordDialogFragment. */
public final class DismissCallback implements Function0 {
    public final ChangePasswordDialogFragment fragment;
    public DismissCallback(ChangePasswordDialogFragment fragment) { this.fragment = fragment; }
    /**
     * Each call reaches the same fragment that was captured at construction.
     */
    @Override public Object invoke() { fragment.dismiss(); return Unit.INSTANCE; }
}
