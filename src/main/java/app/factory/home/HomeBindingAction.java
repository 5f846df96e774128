/*
 * Wraps one call to HomeComposables.SheetContainer as a two-argument function. The dismiss
 * callback, id, cart action, modifier and changed mask are fixed at construction, so each invoke
 * with a composer repeats the same call and returns Unit.
 */
package app.factory.home;

import app.util.ComposeUtils;
import app.util.Composer;

import fr.quarevan.app.ui.module.home.AddressUiMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

public final class HomeBindingAction implements Function2 {
    public final Function0 onDismiss;
    public final long id;
    public final AddressUiMapper.CartAction cart;
    public final Modifier modifier;
    public final int changed;

    public HomeBindingAction(Function0 onDismiss, long id, AddressUiMapper.CartAction cart, Modifier modifier, int changed) {
        this.onDismiss = onDismiss;
        this.id = id;
        this.cart = cart;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The mask comes from the stored changed value with bit 0 set before
        // ComposeUtils.changedFlags, e.g. 4 becomes 5 and 5 stays 5.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        AddressUiMapper.CartAction cartAction = this.cart;
        Modifier modifier = this.modifier;
        HomeComposables.SheetContainer(this.onDismiss, this.id, cartAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
