/*
 * Function0 that forwards to the host activity's onBackPressed, so the activity's existing back
 * handling runs as if back had been pressed.
 */
package app.rating;

import androidx.fragment.app.FragmentActivity;

import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
   public final RateBookingFragment fragment;

    public BackPressHandler(RateBookingFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public Object invoke() {
      // requireActivity throws IllegalStateException when the fragment is not attached, so
      // invoking after detachment crashes instead of doing nothing.
      FragmentActivity activity = this.fragment.requireActivity();
      activity.onBackPressed();
      Unit result = Unit.INSTANCE;
      return result;
   }
}
