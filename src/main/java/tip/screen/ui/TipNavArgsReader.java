/*
 * Reads the TipNavArgs parcelable stored under the key args; an absent or mistyped value yields
 * null.
 */
package tip.screen.ui;

import android.os.Bundle;

import fr.quarevan.app.ui.module.tip.TipNavArgs;

public final class TipNavArgsReader {
    public static Object readArgs(Bundle bundle) {
        return bundle.getParcelable("args", TipNavArgs.class);
    }
}
