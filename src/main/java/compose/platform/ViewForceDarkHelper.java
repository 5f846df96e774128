/*
 * Turns off force dark for the given view, so the system does not darken it automatically.
 */
package compose.platform;

import android.view.View;

public final class ViewForceDarkHelper {
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
