package app.account2

import brand.AppBrand

/** The brand check as UpdateBookingUseCase calls it. */
fun AppBrand.isGp(): Boolean = isGp
