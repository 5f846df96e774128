/*
 * Callback that sends UiEvent.OnAcknowledgeError to the ProfileFragment's view model each time it
 * runs, then returns Unit.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileRatingAction implements Function0 {
    public final ProfileFragment fragment;

    public ProfileRatingAction(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().handleAction(UiEvent.OnAcknowledgeError.INSTANCE);
        return Unit.INSTANCE;
    }
}
