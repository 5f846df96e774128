/*
 * Captures a UserAddressDialog, dismiss and confirm callbacks, a modifier, two one-argument field
 * callbacks and a flags word. Each invoke replays AddressDetailScreenKt.DetailSectionContent with
 * them and the composer it receives. Field order, constructor order and call order all match, with
 * the composer inserted just before the flags.
 */
package app.address.lambda;

import V.Z0_2;

import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailScreenKt;
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AddressSaveFunction implements Function2 {
    public final UserAddressUiModel.UserAddressDialog dialog;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifier;
    public final Function1 onFieldInput;
    public final Function1 onFieldFocusChanged;
    public final int flags;

    /**
     * The parameter order here is the order the values are passed to DetailSectionContent, so a
     * new argument there needs the same slot here.
     */
    public AddressSaveFunction(UserAddressUiModel.UserAddressDialog dialog, Function0 onDismiss, Function0 onConfirm, Modifier modifier, Function1 onFieldInput, Function1 onFieldFocusChanged, int flags) {
        this.dialog = dialog;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.onFieldInput = onFieldInput;
        this.onFieldFocusChanged = onFieldFocusChanged;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before Z0_2.a: captured flags 0 become 1, and 8 become 9. The second
        // argument only has to be a Number.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        Function1 onFieldInput = this.onFieldInput;
        Function1 onFieldFocusChanged = this.onFieldFocusChanged;
        AddressDetailScreenKt.DetailSectionContent(this.dialog, this.onDismiss, this.onConfirm, this.modifier, onFieldInput, onFieldFocusChanged, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
