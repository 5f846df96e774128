/*
 * Pulls the SelectTripDateArgs stored under key "args" with the typed getParcelable overload from
 * API 33; a missing entry yields null.
 */
package app.ui.util;

import android.os.Bundle;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs;

public final class SelectTripDateArgsReader {
    public static Object getSelectTripDateArgs(Bundle bundle) {
        return bundle.getParcelable("args", SelectTripDateArgs.class);
    }
}
