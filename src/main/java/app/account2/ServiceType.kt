package app.account2

import brand.AppBrand

/**
 * Plain equality checks, and the inline getters add no call overhead.
 */
val AppBrand.isAbo: Boolean
    inline get() = this == AppBrand.ABO

val AppBrand.isGp: Boolean
    inline get() = this == AppBrand.GP
