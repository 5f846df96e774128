/*
 * A no-argument callback that flips the work flag. It reads the checkbox model's selected value at
 * invoke time and sends the negation to actions.onToggleUseAsWork, so selected false sends true.
 */
package app.address.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressToggleActionTwo implements Function0 {
    public final FavoriteAddressScreenActions actions;
    public final UserAddressCheckboxUiModel uiModel;

    public AddressToggleActionTwo(FavoriteAddressScreenActions favoriteAddressScreenActions, UserAddressCheckboxUiModel userAddressCheckboxUiModel) {
        this.actions = favoriteAddressScreenActions;
        this.uiModel = userAddressCheckboxUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.actions.onToggleUseAsWork.invoke(Boolean.valueOf(!this.uiModel.selected));
        return Unit.INSTANCE;
    }
}
