package app.profile;

import androidx.compose.runtime.MutableState;

import fr.quarevan.app.ui.module.profile.ProfileFormContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSaveAction implements Function0 {
    public final Function1 onSave;
    public final MutableState firstName;
    public final MutableState lastName;
    public final MutableState gender;
    public final MutableState email;

    public ProfileSaveAction(Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.onSave = function1;
        this.firstName = mutableState;
        this.lastName = mutableState2;
        this.gender = mutableState3;
        this.email = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values are read at invoke time, so the latest edits are saved, and the phone number is
        // not part of this form. A wrong type throws ClassCastException, while nulls pass through.
        ProfileFormContent.FormFields formFields = new ProfileFormContent.FormFields((String) this.firstName.getValue(), (String) this.lastName.getValue(), (ProfileFormContent.FormFields.Gender) this.gender.getValue(), (String) this.email.getValue());
        this.onSave.invoke(formFields);
        return Unit.INSTANCE;
    }
}
