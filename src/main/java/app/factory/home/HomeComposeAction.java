/*
 * Repeats a call to HomeComposables.AnimatedSheet with the cart action, dismiss callback and
 * modifier stored at construction, returning Unit so it fits the two-argument function shape.
 */
package app.factory.home;

import app.util.ComposeUtils;
import app.util.Composer;

import fr.quarevan.app.ui.module.home.AddressUiMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

public final class HomeComposeAction implements Function2 {
    public final AddressUiMapper.CartAction cart;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;

    public HomeComposeAction(AddressUiMapper.CartAction cart, Function0 onDismiss, Modifier modifier, int changed) {
        this.cart = cart;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The flags passed on are the stored changed value with bit 0 set, run through
        // ComposeUtils.changedFlags, e.g. 2 becomes 3 and 3 stays 3.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        HomeComposables.AnimatedSheet(this.cart, this.onDismiss, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
