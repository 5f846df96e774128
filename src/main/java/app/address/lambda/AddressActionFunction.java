/*
 * Captures a title resource id, an address UI model, two callbacks and a flags word. Each invoke
 * forwards them unchanged to AddressDetailScreenKt.TopBar, together with the composer received as
 * the first argument. The flags passed along come from the captured field, not from the second
 * argument.
 */
package app.address.lambda;

import V.Z0_2;

import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailScreenKt;
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressActionFunction implements Function2 {
    public final int titleRes;
    public final UserAddressUiModel addressUiModel;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final int flags;

    public AddressActionFunction(int titleRes, UserAddressUiModel userAddressUiModel, Function0 onBack, Function0 onSubmit, int flags) {
        this.titleRes = titleRes;
        this.addressUiModel = userAddressUiModel;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set in the value handed to Z0_2.a whatever the captured flags hold, e.g. 6
        // becomes 7. The incoming second argument is unboxed, so it must be a Number, and is
        // otherwise ignored.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        AddressDetailScreenKt.TopBar(this.titleRes, this.addressUiModel, this.onBack, this.onSubmit, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
