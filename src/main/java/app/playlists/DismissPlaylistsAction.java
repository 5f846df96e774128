/*
 * Zero-argument Kotlin callback that, when invoked, sends CityPlaylistsAction.CloseAction to the
 * fragment's view model and returns Unit. The view model is looked up on each invocation through
 * getViewModel rather than captured at construction.
 */
package app.playlists;

import fr.quarevan.app.ui.module.music.CityPlaylistsAction;
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissPlaylistsAction implements Function0 {
    public final CityPlaylistsFragment fragment;

    public DismissPlaylistsAction(CityPlaylistsFragment cityPlaylistsFragment) {
        this.fragment = cityPlaylistsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        fragment.getViewModel().handleAction(CityPlaylistsAction.CloseAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
