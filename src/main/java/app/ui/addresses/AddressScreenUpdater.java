/*
 * Two-argument callback that holds every input of AddressListScreensKt.AddressListContent except
 * the last two, and supplies those from its own call: the first argument it receives and the
 * stored changed value with bit 0 set.
 */
package app.ui.addresses;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListScreensKt;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressScreenUpdater implements Function2 {
    public final FavoriteAddressesState state;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * Arguments are stored in the order they are later passed, so the three Function0 and two
     * Function1 values must be given in AddressListContent's parameter order; swapping two of the
     * same type would compile but send events to the wrong handler.
     */
    public AddressScreenUpdater(FavoriteAddressesState favoriteAddressesState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.state = favoriteAddressesState;
        this.firstAction = function0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast needs an Integer second argument; null or another type throws.
        int intValue = ((Integer) obj2).intValue();
        AddressListScreensKt.AddressListContent(this.state, this.firstAction, this.firstCallback, this.secondCallback, this.secondAction, this.thirdAction, this.modifier, (o_2) obj, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
