/*
 * Stores the inputs of AddressDetailScreenKt.DetailContent: address and search UI models, form
 * error state, a modifier, screen actions and a flags word. It replays that call with whatever
 * composer invoke receives. The second invoke argument only has to be a Number; its value is never
 * used.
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

public final class AddressEditComposeFunction implements Function2 {
    public final UserAddressUiModel addressUiModel;
    public final SearchUiModel searchUiModel;
    public final UserAddressViewModel.FormErrorState formErrorState;
    public final Modifier modifier;
    public final FavoriteAddressScreenActions actions;
    public final int flags;

    /**
     * Parameters follow DetailContent's argument order minus the composer: flags, actions, search
     * model, error state, address model, modifier. The field order differs, so callers must match
     * this signature, not the field list.
     */
    public AddressEditComposeFunction(int flags, FavoriteAddressScreenActions favoriteAddressScreenActions, SearchUiModel searchUiModel, UserAddressViewModel.FormErrorState formErrorState, UserAddressUiModel userAddressUiModel, Modifier modifier) {
        this.addressUiModel = userAddressUiModel;
        this.searchUiModel = searchUiModel;
        this.formErrorState = formErrorState;
        this.modifier = modifier;
        this.actions = favoriteAddressScreenActions;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        V.o_2 composer = (V.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before Z0_2.a: captured flags 4 become 5, and 5 stays 5.
        int updateChangedFlags = Z0_2.a(this.flags | 1);
        FavoriteAddressScreenActions favoriteAddressScreenActions = this.actions;
        UserAddressUiModel userAddressUiModel = this.addressUiModel;
        // The composer goes in fourth place, between the search model and the form error state, as
        // DetailContent's signature requires.
        AddressDetailScreenKt.DetailContent(updateChangedFlags, favoriteAddressScreenActions, this.searchUiModel, composer, this.formErrorState, userAddressUiModel, this.modifier);
        return Unit.INSTANCE;
    }
}
