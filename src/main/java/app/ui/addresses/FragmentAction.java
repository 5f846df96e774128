/*
 * Zero-argument callback with three behaviours chosen by switchingField: 0 sends BackAction to a
 * FavoriteAddressesFragment's view model, 1 calls onBackPressed on a LicensesFragment's activity,
 * and any other value calls the target as a Function0.
 */
package app.ui.addresses;

import fr.quarevan.app.ui.module.terms.licenses.LicensesFragment;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressAction;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final int switchingField;
    public final Object target;

    public FragmentAction(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // target must match the chosen case's type; in case 1, requireActivity throws
        // IllegalStateException if the fragment is not attached to an activity.
        switch (this.switchingField) {
            case 0:
                ((FavoriteAddressesFragment) this.target).getViewModel().handleAction(FavoriteAddressAction.BackAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((LicensesFragment) this.target).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
