/*
 * Two-argument callback that calls FavoriteAddressItemKt.FavoriteAddressItem with the row, two
 * callbacks and modifier captured at construction, plus the first argument it receives and changed
 * | 1.
 */
package app.ui.addresses;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListItem;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressItemKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressListUpdater implements Function2 {
    public final AddressListItem.AddressRow row;
    public final Function1 firstCallback;
    public final Modifier modifier;
    public final Function1 secondCallback;
    public final int changed;

    public AddressListUpdater(AddressListItem.AddressRow addressRow, Function1 function1, Modifier modifier, Function1 function12, int i) {
        this.row = addressRow;
        this.firstCallback = function1;
        this.modifier = modifier;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and unboxing throw before
        // the item function is reached.
        int intValue = ((Integer) obj2).intValue();
        // OR-ing 1 sets only the lowest bit: changed 8 is passed on as 9, and changed 9 is passed
        // unchanged.
        FavoriteAddressItemKt.FavoriteAddressItem(this.row, this.firstCallback, this.modifier, this.secondCallback, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
