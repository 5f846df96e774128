/*
 * Holds the inputs for AddressDetailScreenKt.DetailScaffold: address and search UI models, form
 * error state, screen actions, a modifier and a flags word. It replays that call each time it is
 * invoked with a composer. Only the first argument of invoke feeds the call; the second is cast to
 * Number and dropped.
 */
package app.address.lambda;

import V.Z0_2;

import addresssearch.SearchUiModel;

import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailScreenKt;
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressUiModel;
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AddressComposeFunction implements Function2 {
    public final UserAddressUiModel addressUiModel;
    public final SearchUiModel searchUiModel;
    public final UserAddressViewModel.FormErrorState formErrorState;
    public final FavoriteAddressScreenActions actions;
    public final Modifier modifier;
    public final int flags;

    /**
     * Parameters come in a different order from the fields: flags first, then actions, search
     * model, error state, address model and modifier. This is the order DetailScaffold takes,
     * minus the composer, so callers must pass values in this sequence.
     */
    public AddressComposeFunction(int flags, FavoriteAddressScreenActions favoriteAddressScreenActions, SearchUiModel searchUiModel, UserAddressViewModel.FormErrorState formErrorState, UserAddressUiModel userAddressUiModel, Modifier modifier) {
        this.addressUiModel = userAddressUiModel;
        this.searchUiModel = searchUiModel;
        this.formErrorState = formErrorState;
        this.actions = favoriteAddressScreenActions;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, captured flags 6 become 7 before going to Z0_2.a, while a value that
        // already has bit 0 set, such as 7, is unchanged by the OR.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        FavoriteAddressScreenActions favoriteAddressScreenActions = this.actions;
        Modifier modifier = this.modifier;
        UserAddressUiModel userAddressUiModel = this.addressUiModel;
        // The composer sits fourth in the argument list, between the search model and the error
        // state, matching DetailScaffold's parameter order.
        AddressDetailScreenKt.DetailScaffold(updateChangedFlags, favoriteAddressScreenActions, this.searchUiModel, composer, this.formErrorState, userAddressUiModel, modifier);
        return Unit.INSTANCE;
    }
}
