/*
 * Composable lambda that renders PersonalDataScreen from a stored UI model, actions and modifier,
 * replaying them with the Composer it is invoked with.
 */
package personaldata;

import androidx.compose.ui.Modifier;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonalDataContent implements Function2 {
    /**
     * Holds the PersonalDataUiModel, not an action, and is passed as the screen's first argument.
     */
    public final PersonalDataUiModel action;
    public final PersonalDataActions actions;
    public final Modifier modifier;
    public final int changed;

    public PersonalDataContent(PersonalDataUiModel personalDataUiModel, PersonalDataActions personalDataActions, Modifier modifier, int i) {
        this.action = personalDataUiModel;
        this.actions = personalDataActions;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass; the mask is the stored one
        // with bit 0 set, so 6 becomes 7.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        PersonalDataUiModel personalDataUiModel = this.action;
        PersonalDataActions personalDataActions = this.actions;
        Modifier modifier = this.modifier;
        PersonalDataComposables.PersonalDataScreen(personalDataUiModel, personalDataActions, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
