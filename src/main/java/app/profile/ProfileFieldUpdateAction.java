package app.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFieldUpdateAction implements Function1 {
    public final MutableState phoneState;
    public final Function1 onPhoneChange;

    public ProfileFieldUpdateAction(MutableState mutableState, Function1 function1) {
        this.phoneState = mutableState;
        this.onPhoneChange = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        x9.h_2 phoneNumber = (x9.h_2) obj;
        // The local phone state is set before the callback runs, so the callback already sees the
        // new number in it.
        this.phoneState.setValue(phoneNumber);
        this.onPhoneChange.invoke(phoneNumber);
        return Unit.INSTANCE;
    }
}
