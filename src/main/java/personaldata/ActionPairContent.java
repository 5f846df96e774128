/*
 * Composable lambda that renders DeleteAccountConfirmation with a confirm and a dismiss callback,
 * passing on the stored change mask.
 */
package personaldata;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * onDelete is stored as onConfirm and onDismissDeleteDialog as onDismiss; invoke passes them
     * in that order with bit 0 of the mask set, so 4 becomes 5.
     */
    public ActionPairContent(Function0 onDelete, Function0 onDismissDeleteDialog, int i) {
        this.onConfirm = onDelete;
        this.onDismiss = onDismissDeleteDialog;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        PersonalDataComposables.DeleteAccountConfirmation(this.onConfirm, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
