/*
 * Save handler that copies the four form MutableStates into a new FormFields and hands it to
 * onSave. The values are read at the moment of the call, so edits made afterwards do not reach the
 * saved object.
 */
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

    public ProfileSaveAction(Function1 onSave, MutableState firstName, MutableState lastName, MutableState gender, MutableState email) {
        this.onSave = onSave;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.email = email;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The order is first name, last name, gender, email. Three of these are String, so
        // swapping two text states compiles but saves them into the wrong fields.
        ProfileFormContent.FormFields formFields = new ProfileFormContent.FormFields((String) this.firstName.getValue(), (String) this.lastName.getValue(), (ProfileFormContent.FormFields.Gender) this.gender.getValue(), (String) this.email.getValue());
        this.onSave.invoke(formFields);
        return Unit.INSTANCE;
    }
}
