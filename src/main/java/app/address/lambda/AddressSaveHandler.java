/*
 * Shares one Function1 between two callbacks picked by kind. Kind 0 reacts to a
 * SaveAddressUseCase.Response on a UserAddressViewModel. Any other kind sends a tutorial toggle to
 * a DebugFragment's view model. The owner is cast per kind, so each instance must be built with an
 * owner of the matching type or invoke throws ClassCastException.
 */
package app.address.lambda;

import app.address5.SaveAddressUseCase;
import app.debug2.DebugFragment;
import app.debug2.SettingsEvent;
import app.event.Event;
import app.ui.navigation2.ScreenNavigator;

import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSaveHandler implements Function1 {
    public final int kind;
    public final androidx.lifecycle.F_2 owner;

    public AddressSaveHandler(androidx.lifecycle.F_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            // An Event carrying Unit goes to navigationEvents.k first. The response's favorite
            // then goes to errorEvents.k. Last, ScreenNavigator.NavigationHelper.navigate receives
            // a FavoriteAddressResult built from that same favorite.
            case 0:
                SaveAddressUseCase.Response value = (SaveAddressUseCase.Response) input;
                UserAddressViewModel viewModel = (UserAddressViewModel) this.owner;
                viewModel.navigationEvents.k(new Event(Unit.INSTANCE));
                FavoriteAddressResult result = new FavoriteAddressResult(value.favorite);
                viewModel.errorEvents.k(new Event(value.favorite));
                ScreenNavigator.NavigationHelper.navigate(viewModel, null, result, 1);
                return Unit.INSTANCE;
            // Input must be a Boolean here; it is wrapped in SettingsEvent.TutorialChange and
            // passed to onEvent.
            default:
                boolean booleanValue = ((Boolean) input).booleanValue();
                ((DebugFragment) this.owner).getViewModel().onEvent(new SettingsEvent.TutorialChange(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
