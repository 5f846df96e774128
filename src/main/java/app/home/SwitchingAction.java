/*
 * One Function0 type serves three actions, chosen by classId, and first and second mean different
 * things in each. Id 0 cancels a minimal data synchronization through a HomeFragment. Id 1 reports
 * a selected street number to a callback, and any other id reports a selected tutorial value to a
 * callback. Callers must pass arguments of the types the chosen case casts to, or invoke() throws
 * ClassCastException.
 */
package app.home;

import accounts.AccountSwitcherAction;

import app.streetnumber.StreetNumberDecision;
import app.streetnumber.StreetNumberUiModel;
import app.tutorial.TutorialItemSelected;

import fr.quarevan.app.ui.module.home.HomeFragment;

import guide.TutorialItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import sync.MinimalDataSynchronizationParams;

public final class SwitchingAction implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;

    public SwitchingAction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.classId) {
            // Here first is the fragment and second holds the synchronization params to cancel.
            case 0: {
                KProperty<Object>[] properties;
                properties = HomeFragment.bindingProperties;
                ((HomeFragment) first).getAccountSwitcherViewModel().dispatch(new AccountSwitcherAction.CancelMinimalDataSynchronization((MinimalDataSynchronizationParams) second));
                return Unit.INSTANCE;
            }
            case 1: {
                // Here first is the StreetNumberUiModel, whose streetNumber is wrapped in
                // StreetNumberDecision.Selected, and second is the callback that receives it.
                StreetNumberDecision.Selected decision = new StreetNumberDecision.Selected(((StreetNumberUiModel) first).streetNumber);
                ((Function1) second).invoke(decision);
                return Unit.INSTANCE;
            }
            default: {
                // The roles swap compared with case 1: second holds the tutorial item and first is
                // the callback given the TutorialItemSelected.
                String value = ((TutorialItemModel.Item) second).value;
                TutorialItemSelected selected = new TutorialItemSelected(value);
                ((Function1) first).invoke(selected);
                return Unit.INSTANCE;
            }
        }
    }
}
