/*
 * Error callback that maps each incoming BaseError to a UI model through the view model's
 * errorUiMapper, then passes the result to that view model's mutableError through k. The field
 * named fragment holds a GpProfileViewModel.
 */
package app.profile;

import app.core.BaseError;

import fr.quarevan.app.ui.module.profile.GpProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileStateObserver implements Function1 {
    public final GpProfileViewModel fragment;

    public ProfileStateObserver(GpProfileViewModel gpProfileViewModel) {
        this.fragment = gpProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.fragment.mutableError.k(this.fragment.errorUiMapper.toErrorUiModel((BaseError) obj));
        return Unit.INSTANCE;
    }
}
