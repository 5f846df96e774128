/*
 * Reads the KioskArgs parcelable stored under key "args"; returns null when nothing matching is
 * there.
 */
package app.kiosk.lambda;

import android.os.Bundle;

import fr.quarevan.app.ui.module.kiosk.KioskArgs;

public final class KioskArgsParser {
    public static Object parseKioskArgs(Bundle arguments) {
        return arguments.getParcelable("args", KioskArgs.class);
    }
}
