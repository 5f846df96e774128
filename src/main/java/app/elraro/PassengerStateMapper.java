package app.elraro;

import kotlin.jvm.functions.Function1;

public final class PassengerStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The first five fields keep their values and only the sixth changes, to true.
        PhoneNumberViewModel.State current = (PhoneNumberViewModel.State) obj;
        return current.copy(current.getUsername(), current.getPhoneNumber(), current.getValidatedFields(), current.getRegionCode(), current.isSubmitEnabled(), true);
    }
}
