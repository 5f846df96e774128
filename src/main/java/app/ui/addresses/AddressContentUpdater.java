/*
 * Two-argument callback that calls AddressListScreensKt.DeleteConfirmDialog with the item, state
 * and two actions captured at construction, followed by the first argument it receives and the
 * stored changed value.
 */
package app.ui.addresses;

import androidx.compose.runtime.MutableState;
import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListScreensKt;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressDraggableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressContentUpdater implements Function2 {
    public final FavoriteAddressDraggableItem item;
    public final MutableState state;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public AddressContentUpdater(FavoriteAddressDraggableItem favoriteAddressDraggableItem, MutableState mutableState, Function0 function0, Function0 function02, int i) {
        this.item = favoriteAddressDraggableItem;
        this.state = mutableState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; the cast and unboxing throw on null or any other
        // type.
        int intValue = ((Integer) obj2).intValue();
        // The first argument is forwarded as is, and changed goes through Z0_2.a with its lowest
        // bit forced on, e.g. 4 becomes 5 while 5 stays 5.
        AddressListScreensKt.DeleteConfirmDialog(this.item, this.state, this.firstAction, this.secondAction, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
