/*
 * Wraps a SubscriptionPromotionFragment in a no-argument Kotlin function that, when run, triggers
 * the back press of the fragment's host activity.
 */
package app.settings;

import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressLambda implements Function0 {

    public final SubscriptionPromotionFragment fragment;

    public BackPressLambda(SubscriptionPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
