/*
 * Two-argument composable callback whose mode picks what it draws. Non-zero mode draws
 * TipComposables.RetryButton with content as its click function. Zero mode draws G7Icon with
 * content as its Modifier. Both branches return Unit.
 */
package app.nav;

import V.Z0_2;
import V.o_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    /**
     * Holds a Function0 when mode is non-zero and a Modifier when mode is zero; any other pairing
     * throws ClassCastException in invoke.
     */
    public final Object content;
    public final int flags;
    public final int mode;

    public ContentRenderer(int i, int i2, Object obj) {
        this.mode = i2;
        this.content = obj;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        o_2 composer = (o_2) obj;
        Integer num = (Integer) obj2;
        if (i != 0) {
            int intValue = num.intValue();
            // Sets the lowest bit of flags before passing it through Z0_2.a: flags 4 becomes 5,
            // and flags 5 stays 5.
            int i2 = Z0_2.a(this.flags | 1);
            TipComposables.RetryButton((Function0) this.content, composer, i2);
        } else {
            ((Integer) num).getClass();
            int i3 = this.flags;
            int i4 = Z0_2.a(i3 | 1);
            G7IconsKt.G7Icon((Modifier) this.content, (o_2) composer, i4);
        }
        return Unit.INSTANCE;
    }
}
