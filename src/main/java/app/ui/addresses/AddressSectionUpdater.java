/*
 * Two-argument callback that calls AddressListScreensKt.SwipeableAddressItem with the content, two
 * callbacks, MutableState and modifier captured at construction, then the first argument it
 * receives and changed | 1.
 */
package app.ui.addresses;

import androidx.compose.runtime.MutableState;
import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListScreensKt;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressSectionUpdater implements Function2 {
    public final FavoriteAddressesState.Content content;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final MutableState state;
    public final Modifier modifier;
    public final int changed;

    public AddressSectionUpdater(FavoriteAddressesState.Content content, Function1 function1, Function1 function12, MutableState mutableState, Modifier modifier, int i) {
        this.content = content;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.state = mutableState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer, so null or a non-Integer fails here before the
        // item function runs.
        int intValue = ((Integer) obj2).intValue();
        // Setting bit 0 leaves odd values alone and adds one to even ones, e.g. 10 becomes 11 and
        // 11 stays 11.
        AddressListScreensKt.SwipeableAddressItem(this.content, this.firstCallback, this.secondCallback, this.state, this.modifier, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
