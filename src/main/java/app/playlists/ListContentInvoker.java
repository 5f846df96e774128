/*
 * Replays a PlaylistServicesKt.serviceLinks call with its saved arguments: a CityPlaylistsUiModel,
 * four one-argument callbacks, a modifier and flag bits. The callbacks are handed over in
 * constructor order, and since all four share the Function1 type, swapping two constructor
 * arguments would compile and wire clicks to the wrong handler.
 */
package app.playlists;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentInvoker implements Function2 {
    public final CityPlaylistsUiModel owner;
    public final Function1 onTrackClick;
    public final Function1 onHeaderClick;
    public final Function1 onFilterClick;
    public final Function1 onBackClick;
    public final Modifier modifier;
    public final int flags;

    public ListContentInvoker(CityPlaylistsUiModel cityPlaylistsUiModel, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Modifier modifier, int i) {
        this.owner = cityPlaylistsUiModel;
        this.onTrackClick = function1;
        this.onHeaderClick = function12;
        this.onFilterClick = function13;
        this.onBackClick = function14;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved flags gain their lowest bit before ComposeUtils.markChanged sees them: 2
        // becomes 3, 3 stays 3.
        int i = ComposeUtils.markChanged(flags | 1);
        PlaylistServicesKt.serviceLinks(owner, onTrackClick, onHeaderClick, onFilterClick, onBackClick, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
