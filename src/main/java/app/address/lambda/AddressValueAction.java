/*
 * A no-argument callback that sets one text field to empty. Invoking it calls onValueChange with
 * the captured field kind and an empty string. Each instance is bound to the single field kind
 * given at construction.
 */
package app.address.lambda;

import app.ui2.FieldValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressValueAction implements Function0 {
    public final Function2 onValueChange;
    public final FieldValidator.FieldKind.TextFieldKind fieldKind;

    public AddressValueAction(Function2 onValueChange, FieldValidator.FieldKind.TextFieldKind textFieldKind) {
        this.onValueChange = onValueChange;
        this.fieldKind = textFieldKind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onValueChange.invoke(this.fieldKind, "");
        return Unit.INSTANCE;
    }
}
