// Stand-in for M0.g_2, the shrunk name of androidx.compose.ui.res.StringResources_androidKt.
// Forwards to the real function with the real composer.
package M0;

import androidx.compose.ui.res.StringResources_androidKt;

public final class g_2 {
    private g_2() {
    }

    /** stringResource(id, formatArgs), changed 0 */
    public static String a(int id, Object[] formatArgs, V.o_2 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.composer, 0);
    }

    /** stringResource(id), changed 0 */
    public static String b(V.o_2 composer, int id) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }
}
