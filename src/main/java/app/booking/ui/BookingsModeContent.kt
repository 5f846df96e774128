/*
 * Shows the empty state for a bookings mode. History and UpComing each pick a title string and an
 * illustration. The theme's content margins become the list padding, and a remembered
 * BookingsLazyListBuilder built from the two ids is passed to D.b_2.a.
 */
package app.booking.ui

import ui.theme.Dimensions as AppDimensions
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.bookings.BookingsMode
import ui.theme.AppTheme2 as AppTheme

@Suppress("FunctionNaming")
class BookingsModeContent(
    val mode: BookingsMode,
) : (V.o_2, Int) -> Unit {

    override fun invoke(composer: V.o_2, changed: Int) {
        // Example: changed 2 passes the mask and then asks composer.s(); changed 3 or 0 goes on to
        // compose.
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
            return
        }
        composer.K(-230560174)
        val (titleResId, iconResId) = when (mode) {
            BookingsMode.History -> Pair(
                R.string.booking_history_empty_state_title,
                R.drawable.img_booking_empty_state_history,
            )
            BookingsMode.UpComing -> Pair(
                R.string.bookings_no_ongoing_bookings,
                R.drawable.img_booking_empty_state_ongoing,
            )
        }
        composer.C()
        val verticalArrangement = C.d_2.d
        val horizontalAlignment = i0.c_2.a_2.m
        composer.K(485084474)
        val horizontalMargin = (composer.l(AppTheme.LocalDimensions) as AppDimensions).contentLayoutHorizontalMargin
        composer.C()
        composer.K(485084474)
        val verticalMargin = (composer.l(AppTheme.LocalDimensions) as AppDimensions).contentLayoutVerticalMargin
        composer.C()
        // The horizontal margin goes in the first and third slots, and the vertical margin in the
        // second and fourth.
        val contentPadding = C.p0_2(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

        // Remembered list builder, rebuilt only when a resource id changes
        composer.K(1553148544)
        // Kotlin's or on Boolean does not short-circuit, so composer.h runs for both ids on every
        // pass.
        val inputsChanged = composer.h(iconResId) or composer.h(titleResId)
        var cached = composer.f()
        // The builder is replaced only when an id changed or the stored value equals V.o_2.a_2.a;
        // otherwise the stored instance is reused.
        if (inputsChanged || cached == V.o_2.a_2.a) {
            cached = BookingsLazyListBuilder(iconResId, titleResId)
            composer.D(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val buildLazyList = cached as (D.E_2) -> Unit
        composer.C()
        D.b_2.a(
            null,
            null,
            contentPadding,
            false,
            verticalArrangement,
            horizontalAlignment,
            null,
            false,
            buildLazyList,
            composer,
            221184,
            203
        )
    }
}
