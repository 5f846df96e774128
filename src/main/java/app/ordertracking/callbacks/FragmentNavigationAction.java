/*
 * Callback whose variant selects between two screens. Variant 0 tells the order tracking screen
 * that the user is interacting with the map. Any other value casts the held dialog to
 * PersonalDataFragment and sends the personal data view model the action in the default branch.
 * Both branches return Unit.
 */
package app.ordertracking.callbacks;

import ui.base.ViewModelDialog;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents;
import fr.quarevan.app.ui.module.personaldata.PersonalDataAction;
import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tracking.MapAction;

public final class FragmentNavigationAction implements Function0 {

    public final int variant;

    /**
     * Cast to OrderTrackingFragment for variant 0 and to PersonalDataFragment otherwise; a
     * mismatch throws ClassCastException.
     */
    public final ViewModelDialog fragment;

    public FragmentNavigationAction(ViewModelDialog fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The main view model and the legacy taxi marker view model both receive the
                // map-interaction signal, the intent first and the MapAction second, so both see
                // the same user action.
                OrderTrackingFragment orderTrackingFragment = (OrderTrackingFragment) this.fragment;
                orderTrackingFragment.getViewModel().onIntent(OrderTrackingIntents.OnUserInteractingWithMap.INSTANCE);
                orderTrackingFragment.getLegacyTaxiMarkerViewModel().dispatch(MapAction.UserInteractingWithMap.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PersonalDataFragment) this.fragment).getViewModel().handleAction(PersonalDataAction.HideDidomiScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
