/*
 * Callback that sends a back press to the host activity's OnBackPressedDispatcher. requireActivity
 * throws IllegalStateException when the fragment is not attached to an activity.
 */
package app.profile;

import fr.quarevan.app.ui.module.profile.GpProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileBackPressAction implements Function0 {
    public final GpProfileFragment fragment;

    public ProfileBackPressAction(GpProfileFragment gpProfileFragment) {
        this.fragment = gpProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
