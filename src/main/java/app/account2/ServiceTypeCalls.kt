package app.account2

import brand.AppBrand

/**
 * The brand check in call form, as the use cases and view models call it.
 */
fun AppBrand.isAbo(): Boolean = isAbo
