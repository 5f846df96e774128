/*
 * Callback that passes 3 and the held ComposeView to M1.a0_2.h, then sends UiEvent.Validate to the
 * ProfileFragment's view model. The second step runs only if the first returns.
 */
package app.profile;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileShownAction implements Function0 {
    public final ComposeView composeView;
    public final ProfileFragment fragment;

    public ProfileShownAction(ProfileFragment profileFragment, ComposeView composeView) {
        this.composeView = composeView;
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        M1.a0_2.h(3, this.composeView);
        this.fragment.getViewModel().handleAction(UiEvent.Validate.INSTANCE);
        return Unit.INSTANCE;
    }
}
