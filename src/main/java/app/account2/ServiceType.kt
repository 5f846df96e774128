package app.account2

import brand.AppBrand

/**
 * Plain equality checks, and the inline getters add no call overhead.
 */
val AppBrand.isAbo: Boolean
    inline get() = this == AppBrand.ABO

val AppBrand.isGp: Boolean
    inline get() = this == AppBrand.GP

/** The ABO brand has no terms of use to accept (its terms are never fetched). */
val AppBrand.skipsTermsOfUse: Boolean
    inline get() = isAbo
