/*
 * Captures the full argument list of PlaylistServicesKt.playlistServicesScreen (a
 * CityPlaylistsUiModel, four one-argument callbacks, a zero-argument refresh callback, a modifier
 * and flag bits) so the screen can be composed again with a Composer supplied at invocation.
 * Because four callbacks share the Function1 type, their constructor order is the only thing
 * matching each to its slot in the call.
 */
package app.playlists;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final CityPlaylistsUiModel owner;
    public final Function1 onTrackClick;
    public final Function1 onHeaderClick;
    public final Function1 onFilterClick;
    public final Function1 onBackClick;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final int flags;

    public ScreenContentInvoker(CityPlaylistsUiModel cityPlaylistsUiModel, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Modifier modifier, int i) {
        this.owner = cityPlaylistsUiModel;
        this.onTrackClick = function1;
        this.onHeaderClick = function12;
        this.onFilterClick = function13;
        this.onBackClick = function14;
        this.onRefresh = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit turns saved flags 8 into 9 before ComposeUtils.markChanged runs.
        int i = ComposeUtils.markChanged(flags | 1);
        PlaylistServicesKt.playlistServicesScreen(owner, onTrackClick, onHeaderClick, onFilterClick, onBackClick, onRefresh, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
