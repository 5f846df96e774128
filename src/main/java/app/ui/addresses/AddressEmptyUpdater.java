/*
 * Two-argument callback that calls AddressListScreensKt.EmptyState with the first argument it
 * receives and the stored changed value with bit 0 set, e.g. 2 becomes 3.
 */
package app.ui.addresses;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressEmptyUpdater implements Function2 {
    public final int changed;

    public AddressEmptyUpdater(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        AddressListScreensKt.EmptyState((o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
