/*
 * Static wrapper that sets a view's focusable mode from an int flag.
 */
package compose.platform;

import android.view.View;

public final class ViewFocusHelper {
    public static void setFocusableFlag(int flag, View view) {
        view.setFocusable(flag);
    }
}
