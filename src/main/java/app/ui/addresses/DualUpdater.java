/*
 * Two-argument callback serving two composables chosen by switchingField: 0 calls
 * AddressItemKt.AddressItem with a row, a Function1 and a Modifier, and any other value calls
 * BottomSheetHost.composeZoomSheet with three Function0 values.
 */
package app.ui.addresses;

import app.map.BottomSheetHost;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressItemKt;
import fr.quarevan.app.ui.module.user.addresses.list.AddressListItem;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualUpdater implements Function2 {
    public final Object first;
    public final Function second;
    public final Object third;
    public final int changed;
    public final int switchingField;

    /**
     * The untyped first, second and third slots are cast per case, so callers must pass types that
     * match the switchingField they choose or invoke throws ClassCastException.
     */
    public DualUpdater(Object obj, Function function, Object obj2, int i, int i2) {
        this.switchingField = i2;
        this.first = obj;
        this.second = function;
        this.third = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // Both cases forward the first argument and changed | 1, e.g. changed 0 becomes 1.
                AddressItemKt.AddressItem((AddressListItem.AddressRow) this.first, (Function1) this.second, (Modifier) this.third, (o_2) obj, Z0_2.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                BottomSheetHost.composeZoomSheet((Function0) this.first, (Function0) this.second, (Function0) this.third, (o_2) obj, Z0_2.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
