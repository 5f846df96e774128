/*
 * Zero-argument callback whose action depends on switchingField: 0 sends CancelDeleteAction to the
 * view model of a FavoriteAddressesFragment target, and any other value just calls the target as a
 * Function0.
 */
package app.ui.addresses;

import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressAction;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressBackAction implements Function0 {
    public final int switchingField;
    public final Object target;

    public AddressBackAction(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // target is cast per case, so it must be a FavoriteAddressesFragment for 0 and a Function0
        // otherwise; both paths return Unit.INSTANCE.
        switch (this.switchingField) {
            case 0:
                ((FavoriteAddressesFragment) this.target).getViewModel().handleAction(FavoriteAddressAction.CancelDeleteAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
