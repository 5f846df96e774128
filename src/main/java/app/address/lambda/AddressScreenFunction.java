/*
 * Stores every input of AddressDetailScreenKt.FormField and replays that call with the composer
 * passed to invoke. Those inputs are a field model, value and focus callbacks, an n0.B_2 value, a
 * text field kind, a label, keyboard options, a modifier and flags. Field order, constructor order
 * and call order agree, with the composer slotted just before the flags. The second invoke
 * argument is cast to Number and then ignored.
 */
package app.address.lambda;

import androidx.compose.foundation.text.KeyboardOptions;

import V.Z0_2;

import app.ui2.FieldValidator;

import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AddressScreenFunction implements Function2 {
    public final UserAddressFieldUiModel field;
    public final Function2 onValueChange;
    public final Function2 onFocusChange;
    public final n0.B_2 focusState;
    public final FieldValidator.FieldKind.TextFieldKind kind;
    public final String label;
    /**
     * Holds a KeyboardOptions value, the type FormField takes in its seventh position.
     */
    public final KeyboardOptions focusRequester;
    public final Modifier modifier;
    public final int flags;

    public AddressScreenFunction(UserAddressFieldUiModel field, Function2 onValueChange, Function2 onFocusChange, n0.B_2 focusState, FieldValidator.FieldKind.TextFieldKind kind, String label, KeyboardOptions focusRequester, Modifier modifier, int flags) {
        this.field = field;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.focusState = focusState;
        this.kind = kind;
        this.label = label;
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set unconditionally, e.g. captured flags 48 become 49 before Z0_2.a. Only this
        // value, not the second argument, reaches FormField.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        KeyboardOptions focusRequester = this.focusRequester;
        Modifier modifier = this.modifier;
        // Argument order matches the constructor's; moving the composer or flags out of the last
        // two slots would break the call.
        AddressDetailScreenKt.FormField(this.field, this.onValueChange, this.onFocusChange, this.focusState, this.kind, this.label, focusRequester, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
