/*
 * Two-argument function that calls showCreditCard again on the CreditCardItem singleton with the
 * card, callback, modifier and float captured at construction. The second argument must be an
 * Integer, and its value is ignored.
 */
package app.ui.promo;

import app.menu2.ComposeItems;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreditCardInvoker implements Function2 {
    public final ComposeItems.CreditCard item;
    public final Function1 onChange;
    public final Modifier composer;
    public final float value;
    public final int changed;

    public CreditCardInvoker(ComposeItems.CreditCard creditCard, Function1 function1, Modifier modifier, float f, int i) {
        this.item = creditCard;
        this.onChange = function1;
        this.composer = modifier;
        this.value = f;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        o_2 composerLocal = (o_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 first, so 0 becomes 1.
        int a = Z0_2.a(this.changed | 1);
        Modifier composer2 = this.composer;
        float f = this.value;
        // The singleton is reached through its INSTANCE field, so every invoker shares one
        // CreditCardItem.
        CreditCardItem.INSTANCE.showCreditCard(this.item, this.onChange, composer2, f, composerLocal, a);
        return Unit.INSTANCE;
    }
}
