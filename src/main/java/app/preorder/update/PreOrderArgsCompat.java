/*
 * Reads the "args" Bundle entry as PreOrderOverlayArgs through the typed getParcelable.
 * PreOrderArgsProvider calls this only on API 33 and later.
 */
package app.preorder.update;

import android.os.Bundle;

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayArgs;

public final class PreOrderArgsCompat {
    public static Object getParcelableArgs(Bundle bundle) {
        return bundle.getParcelable("args", PreOrderOverlayArgs.class);
    }
}
