/*
 * Copies a BookingEditViewModel.State2 by passing the captured pricing, fare breakdown, payment
 * option and three boolean flags to copyState$default.
 */
package app.booking.edit;

import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel;

import kotlin.jvm.functions.Function1;

public final class EditStateSetPricing implements Function1 {
    public final app.booking2.User pricing;
    public final app.booking2.SemanticVersion fareBreakdown;
    public final boolean isRoundTrip;
    public final app.booking2.Referent paymentOption;
    public final boolean isAirport;
    public final boolean isExpress;

    /**
     * The three flags are primitives, so only pricing, fareBreakdown and paymentOption can arrive
     * as null.
     */
    public EditStateSetPricing(app.booking2.User pricing, app.booking2.SemanticVersion fareBreakdown, boolean isRoundTrip, app.booking2.Referent paymentOption, boolean isAirport, boolean isExpress) {
        this.pricing = pricing;
        this.fareBreakdown = fareBreakdown;
        this.isRoundTrip = isRoundTrip;
        this.paymentOption = paymentOption;
        this.isAirport = isAirport;
        this.isExpress = isExpress;
    }

    /**
     * Mask 32502910 equals 33554431 − 1051521, and 1051521 = 2^20 + 2^11 + 2^9 + 2^8 + 2^7 + 2^0,
     * so bits 0, 7, 8, 9, 11 and 20 are clear.
     */
    @Override
    public final Object invoke(Object obj) {
        // set bits in the mask keep the state's current values
        return BookingEditViewModel.State2.copyState$default((BookingEditViewModel.State2) obj, this.pricing, null, null, null, null, null, false, this.fareBreakdown, this.isRoundTrip, this.paymentOption, this.isAirport, null, null, null, null, false, null, null, false, this.isExpress, null, null, null, 32502910);
    }
}
