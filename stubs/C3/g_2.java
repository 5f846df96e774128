// Stand-in for C3.g_2, a class R8 made to hold an outlined piece of
// androidx.compose.runtime.Updater.set(Int, block) as inlined into the Layout of Row, Column and
// Box: it stores the value and applies the block, through the real composer's
// updateRememberedValue and apply.
package C3;

import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    /** composer.updateRememberedValue(value); composer.apply(applied, block) */
    public static void c(int value, V.o_2 composer, int applied, Function2 block) {
        composer.composer.updateRememberedValue(value);
        composer.composer.apply(applied, block);
    }
}
