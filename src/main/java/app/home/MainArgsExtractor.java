/*
 * Reads the MainScreenArguments parcelable stored under the key "args". Bundle returns null when
 * nothing suitable is stored there.
 */
package app.home;

import android.os.Bundle;

import fr.quarevan.app.ui.module.main.MainScreenArguments;

public final class MainArgsExtractor {
    public static Object readMainArguments(Bundle bundle) {
        return bundle.getParcelable("args", MainScreenArguments.class);
    }
}
