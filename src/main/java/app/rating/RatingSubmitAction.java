/*
 * Function0 that passes null and Boolean true to the j method of the fragment's reviewReady field
 * each time it runs, then returns Unit.
 */
package app.rating;

import Si.l0_2;

import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatingSubmitAction implements Function0 {
   public final RateBookingFragment fragment;

    public RatingSubmitAction(RateBookingFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public Object invoke() {
      l0_2 reviewReady = this.fragment.reviewReady;
      Boolean value = true;
      reviewReady.j(null, value);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
