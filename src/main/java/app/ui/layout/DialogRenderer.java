/*
 * Recomposition lambda that calls PassengerBottomSheetKt.PassengerBottomSheet again with the
 * model, the three callbacks, the modifier and the changed flags it captured.
 */
package app.ui.layout;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import passengercount.SelectPassengerCountUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogRenderer implements Function2 {
    public final SelectPassengerCountUiModel model;
    /**
     * onClose and onConfirm take no arguments and onCountChange takes one; all three reach the
     * sheet unchanged.
     */
    public final Function0 onClose;
    public final Function1 onCountChange;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final int changed;

    public DialogRenderer(SelectPassengerCountUiModel model, Function0 onClose, Function1 onCountChange, Function0 onConfirm, Modifier modifier, int changed) {
        this.model = model;
        this.onClose = onClose;
        this.onCountChange = onCountChange;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        PassengerBottomSheetKt.PassengerBottomSheet(this.model, this.onClose, this.onCountChange, this.onConfirm, this.modifier, (o_2) composerArg, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
