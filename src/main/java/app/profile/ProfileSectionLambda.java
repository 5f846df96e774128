/*
 * Holds the stored arguments for one ProfileScreenKt.GenderOption call: the form fields, the
 * Gender this option stands for, its label resource id and the selected-gender state. They are
 * replayed on each invoke.
 */
package app.profile;

import androidx.compose.runtime.MutableState;
import V.Z0_2;

import fr.quarevan.app.ui.module.profile.ProfileFormContent;
import fr.quarevan.app.ui.module.profile.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionLambda implements Function2 {
    public final ProfileFormContent.FormFields formFields;
    public final ProfileFormContent.FormFields.Gender gender;
    public final int labelRes;
    public final MutableState selectedGender;
    public final int changed;

    /**
     * The two ints are told apart only by position: the first is the label resource id and the
     * last is the flag word.
     */
    public ProfileSectionLambda(ProfileFormContent.FormFields formFields, ProfileFormContent.FormFields.Gender gender, int i, MutableState mutableState, int i2) {
        this.formFields = formFields;
        this.gender = gender;
        this.labelRes = i;
        this.selectedGender = mutableState;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // changed has bit 0 set first, so 8 becomes 9. The MutableState reference is passed
        // through, so GenderOption reads and writes the caller's state.
        ProfileScreenKt.GenderOption(this.formFields, this.gender, this.labelRes, this.selectedGender, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
