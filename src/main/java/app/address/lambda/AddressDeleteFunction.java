/*
 * Wraps one call to AddressDetailScreenKt.SubmitButton. It keeps the address UI model, a click
 * callback and a flags word, and each invoke passes them to that function with the received
 * composer.
 */
package app.address.lambda;

import V.Z0_2;

import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailScreenKt;
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressDeleteFunction implements Function2 {
    public final UserAddressUiModel addressUiModel;
    public final Function0 onClick;
    public final int flags;

    public AddressDeleteFunction(UserAddressUiModel userAddressUiModel, Function0 onClick, int flags) {
        this.addressUiModel = userAddressUiModel;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags are ORed with 1 before Z0_2.a, so bit 0 is set every time, e.g. 0
        // becomes 1. The second invoke argument plays no part.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        AddressDetailScreenKt.SubmitButton(this.addressUiModel, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
