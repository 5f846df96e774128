/*
 * Callback that dispatches by variant. Variant 0 sends ConfirmCancel to the order tracking view
 * model, and any other value sends SelectManagePersonalData to the personal data view model. Both
 * branches cast the held dialog on each call and return Unit.
 */
package app.ordertracking.callbacks;

import ui.base.ViewModelDialog;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents;
import fr.quarevan.app.ui.module.personaldata.PersonalDataAction;
import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentStateAction implements Function0 {

    public final int variant;

    /**
     * The caller must pair variant 0 with an OrderTrackingFragment and other variants with a
     * PersonalDataFragment, since the cast throws ClassCastException otherwise.
     */
    public final ViewModelDialog fragment;

    public FragmentStateAction(ViewModelDialog fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((OrderTrackingFragment) this.fragment).getViewModel().onIntent(OrderTrackingIntents.ConfirmCancel.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PersonalDataFragment) this.fragment).getViewModel().handleAction(PersonalDataAction.SelectManagePersonalData.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
