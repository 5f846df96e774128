/*
 * Wraps a SubscriptionPromotionFragment so that running it sends PromotionAction.BusinessPassInfo
 * to the fragment's view model.
 */
package app.settings;

import fr.quarevan.app.ui.module.subscriptionpromotion.discover.PromotionAction;
import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentPrimaryActionLambda implements Function0 {

    public final SubscriptionPromotionFragment fragment;

    public FragmentPrimaryActionLambda(SubscriptionPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up on every invoke rather than kept in a field here.
        this.fragment.getViewModel().onAction(PromotionAction.BusinessPassInfo.INSTANCE);
        return Unit.INSTANCE;
    }
}
