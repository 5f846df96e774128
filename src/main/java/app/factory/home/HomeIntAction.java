/*
 * Repeats HomeComposables.ItemRow for a fixed cart action and long id each time it is invoked with
 * a composer, then returns Unit.
 */
package app.factory.home;

import app.util.ComposeUtils;
import app.util.Composer;

import fr.quarevan.app.ui.module.home.AddressUiMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeIntAction implements Function2 {
    public final AddressUiMapper.CartAction cart;
    public final long id;
    public final int changed;

    public HomeIntAction(AddressUiMapper.CartAction cart, long id, int changed) {
        this.cart = cart;
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        // The flags are changed with bit 0 set, then ComposeUtils.changedFlags, e.g. 0 becomes 1;
        // a non-Number second argument throws ClassCastException.
        int changedFlags = ComposeUtils.changedFlags(this.changed | 1);
        HomeComposables.ItemRow(this.cart, this.id, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
