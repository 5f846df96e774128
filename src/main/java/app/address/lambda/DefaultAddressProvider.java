/*
 * Each invoke builds a new UserAddressUiModel with null values, three false flags and a trailing
 * 4095, and returns it passed through m0_2.a.
 */
package app.address.lambda;

import Si.m0_2;

import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressUiModel;

import kotlin.jvm.functions.Function0;

public final class DefaultAddressProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return m0_2.a(new UserAddressUiModel(null, null, null, null, null, null, null, false, false, false, 4095));
    }
}
