/*
 * Callback that sends ProfileEvent.Dismissed to the GpProfileFragment's view model and returns
 * Unit. It opens nothing itself; the only effect from here is that one event.
 */
package app.profile;

import fr.quarevan.app.ui.module.profile.GpProfileFragment;
import fr.quarevan.app.ui.module.profile.ProfileEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileOpenSettingsAction implements Function0 {
    public final GpProfileFragment fragment;

    public ProfileOpenSettingsAction(GpProfileFragment gpProfileFragment) {
        this.fragment = gpProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().onAction(ProfileEvent.Dismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
