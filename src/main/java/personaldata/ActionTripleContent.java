/*
 * Composable lambda that renders PersonalDataDialogContent for the stored dialog with three
 * callbacks, replayed with the Composer it is invoked with.
 */
package personaldata;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionTripleContent implements Function2 {
    public final PersonalDataUiModel.PersonalDataDialog dialog;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int changed;

    /**
     * The GDPR, user-data-share and trip-summary-sharing callbacks land in the first, second and
     * third action fields and reach PersonalDataDialogContent in that order, so swapping arguments
     * here swaps the callbacks it receives.
     */
    public ActionTripleContent(PersonalDataUiModel.PersonalDataDialog personalDataDialog, Function0 onGdprConsentChange, Function0 onUserDataShareConsentChange, Function0 onTripSummarySharingConsentChange, int i) {
        this.dialog = personalDataDialog;
        this.onFirstAction = onGdprConsentChange;
        this.onSecondAction = onUserDataShareConsentChange;
        this.onThirdAction = onTripSummarySharingConsentChange;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is set first, so 0 becomes 1.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        PersonalDataComposables.PersonalDataDialogContent(this.dialog, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
