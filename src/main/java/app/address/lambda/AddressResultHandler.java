/*
 * One Function1 class serves two unrelated callbacks, chosen by the kind fixed at construction.
 * Kind 0 handles a failed address add on a UserAddressViewModel. Any other kind forwards a boolean
 * to a DebugFragment's view model as a dummy loyalty codes change. The owner is cast to the type
 * its kind requires, so a mismatched pair throws ClassCastException on invoke.
 */
package app.address.lambda;

import app.core.BaseError;
import app.debug2.DebugFragment;
import app.debug2.SettingsEvent;
import app.event.Event;

import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.ClassNamesKt;

public final class AddressResultHandler implements Function1 {
    public final int kind;
    public final androidx.lifecycle.F_2 owner;

    public AddressResultHandler(androidx.lifecycle.F_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            // Passes the view model's simple class name, a fixed message and the error to
            // logger29.i. It then maps the error through errorUiMapper and hands an Event wrapping
            // the mapped message to messageEvents.k.
            case 0:
                BaseError apiError = (BaseError) input;
                UserAddressViewModel viewModel = (UserAddressViewModel) this.owner;
                viewModel.logger29.i(ClassNamesKt.simpleNameOf(viewModel), "Adding user address failed.", apiError);
                viewModel.messageEvents.k(new Event(viewModel.errorUiMapper.map(apiError).message));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so input must be a Boolean; a null input throws
            // NullPointerException on unboxing.
            default:
                boolean booleanValue = ((Boolean) input).booleanValue();
                ((DebugFragment) this.owner).getViewModel().onEvent(new SettingsEvent.DummyLoyaltyCodesChange(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
