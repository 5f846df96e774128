/*
 * Fetches the CityPlaylistsNavArgs under key "args" via the typed getParcelable overload from API
 * 33, yielding null when the entry is missing.
 */
package app.playlists;

import android.os.Bundle;

import fr.quarevan.app.ui.module.music.CityPlaylistsNavArgs;

public final class CityPlaylistsArgsReader {
    public static Object getCityPlaylistsArgs(Bundle bundle) {
        return bundle.getParcelable("args", CityPlaylistsNavArgs.class);
    }
}
