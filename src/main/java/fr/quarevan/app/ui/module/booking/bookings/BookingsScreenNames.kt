package fr.quarevan.app.ui.module.booking.bookings

import ui.theme.Dimensions

/* The list's spacing, under the names the bookings screen reads it. */
internal val Dimensions.contentHorizontalPadding get() = contentLayoutHorizontalMargin
internal val Dimensions.contentVerticalPadding get() = contentLayoutVerticalMargin
internal val Dimensions.itemSpacing get() = sizing1

/** What the bookings screen starts on a view model's request: the phone number it dials. */
typealias BookingActivity = String

/** The upcoming bookings' view model, under the name the bookings screen gives it. */
typealias UpComingBookingsViewModel = BookingsViewModel2
