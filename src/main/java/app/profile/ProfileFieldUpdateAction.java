/*
 * Handles a phone-number change: it writes the new PhoneNumber into the shared MutableState, then
 * forwards the same value to onPhoneChange.
 */
package app.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFieldUpdateAction implements Function1 {
    public final MutableState phoneState;
    public final Function1 onPhoneChange;

    public ProfileFieldUpdateAction(MutableState phoneState, Function1 onPhoneChange) {
        this.phoneState = phoneState;
        this.onPhoneChange = onPhoneChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A value that is not a PhoneNumber throws ClassCastException before the state or the
        // callback is touched.
        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = (com.google.i18n.phonenumbers.Phonenumber.PhoneNumber) value;
        this.phoneState.setValue(phoneNumber);
        // This runs after the state write, so the callback already sees the new number in the
        // state.
        this.onPhoneChange.invoke(phoneNumber);
        return Unit.INSTANCE;
    }
}
