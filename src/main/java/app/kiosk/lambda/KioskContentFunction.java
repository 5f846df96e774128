/*
 * Each invoke calls IconTextBlock.IconText with the captured name, modifier and adjusted flags
 * plus the received composer.
 */
package app.kiosk.lambda;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class KioskContentFunction implements Function2 {
    public final String name;
    /**
     * Holds the Modifier handed to IconText as its second argument.
     */
    public final Modifier state;
    public final int flags;

    public KioskContentFunction(String name, Modifier modifier, int flags) {
        this.name = name;
        this.state = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // flags | 1 sets bit 0, e.g. 2 becomes 3 before Z0_2.a.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        IconTextBlock.IconText(this.name, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
