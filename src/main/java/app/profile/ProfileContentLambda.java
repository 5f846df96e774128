/*
 * Holds the captured arguments for one ProfileScreenKt.ProfileContent call and replays them each
 * time this Function2 runs. The constructor stores the screen content, form fields, per-field
 * error map, general error, loading flag, nine callbacks and a Modifier, along with two int flag
 * words. invoke casts its first argument to V.o_2 and passes it through. It then forwards every
 * stored value in the order it was captured, changing only the two int words.
 */
package app.profile;

import V.Z0_2;

import app.errors2.GenericErrorUiModel;

import fr.quarevan.app.ui.module.profile.ProfileFormContent;
import fr.quarevan.app.ui.module.profile.ProfileScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ProfileContentLambda implements Function2 {
    public final ProfileFormContent content;
    public final ProfileFormContent.FormFields formFields;
    public final Map fieldErrors;
    public final GenericErrorUiModel error;
    public final boolean loading;
    public final Function0 onBack;
    public final Function1 onSave;
    public final Function1 onPhoneChange;
    public final Function0 onRetry;
    public final Function1 onFirstNameChange;
    public final Function1 onLastNameChange;
    public final Function1 onBirthDateChange;
    public final Function1 onEmailChange;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order matches the order ProfileContent takes. Several callbacks share the type
     * Function1, so swapping two of them still compiles but wires a handler to the wrong field.
     */
    public ProfileContentLambda(ProfileFormContent profileFormContent, ProfileFormContent.FormFields formFields, Map map, GenericErrorUiModel genericErrorUiModel, boolean z, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function03, Modifier modifier, int i, int i2) {
        this.content = profileFormContent;
        this.formFields = formFields;
        this.fieldErrors = map;
        this.error = genericErrorUiModel;
        this.loading = z;
        this.onBack = function0;
        this.onSave = function1;
        this.onPhoneChange = function12;
        this.onRetry = function02;
        this.onFirstNameChange = function13;
        this.onLastNameChange = function14;
        this.onBirthDateChange = function15;
        this.onEmailChange = function16;
        this.onDismiss = function03;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).intValue();
        // changed has bit 0 set before it goes to Z0_2.a, so 4 becomes 5 and 5 stays 5; defaults
        // goes to Z0_2.a unchanged.
        ProfileScreenKt.ProfileContent(this.content, this.formFields, this.fieldErrors, this.error, this.loading, this.onBack, this.onSave, this.onPhoneChange, this.onRetry, this.onFirstNameChange, this.onLastNameChange, this.onBirthDateChange, this.onEmailChange, this.onDismiss, this.modifier, composer, Z0_2.a(this.changed | 1), Z0_2.a(this.defaults));
        return Unit.INSTANCE;
    }
}
