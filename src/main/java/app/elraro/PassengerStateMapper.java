package app.elraro;

import kotlin.jvm.functions.Function1;

public final class PassengerStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Mask 31 is 0b11111, so the first five fields keep their values and only the sixth
        // changes, to true.
        PhoneNumberViewModel.PhoneNumberState current = (PhoneNumberViewModel.PhoneNumberState) obj;
        // bits set in the mask mark the fields that keep their current value
        return PhoneNumberViewModel.PhoneNumberState.copy(current, null, null, null, null, false, true, 31);
    }
}
