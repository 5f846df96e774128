/*
 * A no-argument callback that flips the home flag. It reads the checkbox model's selected value at
 * invoke time and sends the negation to actions.onToggleUseAsHome, so selected true sends false.
 */
package app.address.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressToggleAction implements Function0 {
    public final FavoriteAddressScreenActions actions;
    public final UserAddressCheckboxUiModel uiModel;

    public AddressToggleAction(FavoriteAddressScreenActions favoriteAddressScreenActions, UserAddressCheckboxUiModel userAddressCheckboxUiModel) {
        this.actions = favoriteAddressScreenActions;
        this.uiModel = userAddressCheckboxUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.actions.onToggleUseAsHome.invoke(Boolean.valueOf(!this.uiModel.selected));
        return Unit.INSTANCE;
    }
}
