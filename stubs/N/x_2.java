// Stand-in for N.x_2, a class R8 made to hold an outlined piece of
// androidx.compose.runtime.Updater.set(Int, block) as inlined into the Layout of Row, Column and
// Box: it stores the value and applies the block, through the real composer's
// updateRememberedValue and apply.
package N;

import kotlin.jvm.functions.Function2;

public final class x_2 {
    private x_2() {
    }

    /** composer.updateRememberedValue(value); composer.apply(applied, block) */
    public static void b(int value, V.o_2 composer, int applied, Function2 block) {
        composer.composer.updateRememberedValue(value);
        composer.composer.apply(applied, block);
    }
}
