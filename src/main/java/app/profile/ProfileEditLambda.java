/*
 * Holds the stored arguments for ProfileScreenKt.GenderSelection and replays them on each invoke,
 * casting the first argument to V.o_2 and passing it through.
 */
package app.profile;

import androidx.compose.runtime.MutableState;
import V.Z0_2;

import fr.quarevan.app.ui.module.profile.ProfileFormContent;
import fr.quarevan.app.ui.module.profile.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ProfileEditLambda implements Function2 {
    public final ProfileFormContent.FormFields formFields;
    public final MutableState genderState;
    public final Modifier modifier;
    public final int changed;

    public ProfileEditLambda(ProfileFormContent.FormFields formFields, MutableState mutableState, Modifier modifier, int i) {
        this.formFields = formFields;
        this.genderState = mutableState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // changed has bit 0 set before it reaches Z0_2.a, so 0 becomes 1. The gender MutableState
        // reference is passed as is, so GenderSelection works on the caller's state object.
        ProfileScreenKt.GenderSelection(this.formFields, this.genderState, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
