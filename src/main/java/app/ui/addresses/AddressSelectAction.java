/*
 * Zero-argument callback that binds one AddressRow to a Function1, so each call passes that same
 * row to the action and returns Unit.INSTANCE.
 */
package app.ui.addresses;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectAction implements Function0 {
    public final AddressListItem.AddressRow row;
    public final Function1 action;

    public AddressSelectAction(AddressListItem.AddressRow addressRow, Function1 function1) {
        this.action = function1;
        this.row = addressRow;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.row);
        return Unit.INSTANCE;
    }
}
