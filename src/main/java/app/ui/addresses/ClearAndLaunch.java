/*
 * Zero-argument callback that clears a MutableState to null, runs the wrapped action, then hands
 * the scope and a new ScrollToCenterLambda for the stored item to f_2.b.
 */
package app.ui.addresses;

import androidx.compose.runtime.MutableState;

import Ui.c_2;

import fr.quarevan.app.ui.module.user.addresses.list.AddressListScreensKt;
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressDraggableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Pi.f_2;

public final class ClearAndLaunch implements Function0 {
    public final MutableState state;
    public final Function0 action;
    public final c_2 scope;
    public final FavoriteAddressDraggableItem item;

    public ClearAndLaunch(MutableState mutableState, Function0 function0, c_2 coroutineScope, FavoriteAddressDraggableItem favoriteAddressDraggableItem) {
        this.state = mutableState;
        this.action = function0;
        this.scope = coroutineScope;
        this.item = favoriteAddressDraggableItem;
    }

    @Override
    public final Object invoke() {
        // Clearing comes first, so both the action and the later call run after the state holds
        // null.
        this.state.setValue(null);
        this.action.invoke();
        // A fresh ScrollToCenterLambda is built on each invoke; the two nulls and 3 are passed as
        // given.
        f_2.b(this.scope, null, null, new AddressListScreensKt.ScrollToCenterLambda(this.item, null), 3);
        return Unit.INSTANCE;
    }
}
